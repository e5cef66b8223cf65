/*
 * Lays out the home screen inside a BoxWithConstraints scope. It first derives the screen
 * orientation and the box size in pixels, then computes a home position for every pet character
 * and checks whether any character of the current mode has moved from its default spot. From those
 * it builds a BuildExperimentStage and draws a column with the title, the settings control, a
 * hint, the prompt toggle and the rest button. After that it emits the mode-keyed pet picker, then
 * the optional long-press and shake playbacks. Last comes the drag layer's content. The same
 * positions map and stage object are shared by the picker, the playback card and the drag layer,
 * so they all work from one layout.
 */
package app.pet.ui;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.motion.MotionMath;
import app.pet.shared.DescribedContentLambda;
import app.update.CompanionMotionPlayback;
import app.update.Orientation;
import app.update.PetCharacter;
import app.update.PetHomePosition;
import app.update.PetMode;
import app.update.ShakePlayback;

import c0.t2_2;

import icu.caladan.pal.R;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable lambda whose three arguments are the BoxWithConstraints scope, the Composer and the
 * changed bitmask; every other input is fixed at construction.
 */
public final class HomeScreenContent implements Function3 {
    public final PetMode mode;

    public final boolean reducedMotion;

    public final ActiveLongPressInteraction longPress;

    public final ShakePlayback shake;

    public final PetCharacter draggedPet;

    public final LinkedHashMap homePositions;

    public final boolean promptVisible;

    public final Function0 onTogglePrompt;

    public final Function0 onOpenSettings;

    public final CompanionMotionPlayback companionPlayback;

    public final PetCharacter liftedPet;

    public final Function1 onTap;

    public final Function1 onPickup;

    public final Function2 onLongPress;

    public final Function0 onLongPressEnd;

    public final Function0 onLongPressCancel;

    public final Function1 onMotionFinished;

    public final Function2 onAim;

    public final Function1 onCue;

    public final Function1 onPressFinished;

    public final Function1 onShakeFinished;

    public final DragLayer host;

    public final Function0 onSettled;

    public final Function0 onOpenRest;

    public final Function1 onDragCancelled;

    public final Function2 onReleaseDrop;

    public final Function2 onDrop;

    /**
     * Parameters come in a different order from HomeContentLambda's. Many neighbours share
     * Function0, Function1 or Function2, so a swapped pair still compiles but wires the wrong
     * callback.
     */
    public HomeScreenContent(PetMode mode, boolean reducedMotion, ActiveLongPressInteraction longPress, ShakePlayback shake, DragLayer host, PetCharacter draggedPet, Function0 onSettled, LinkedHashMap homePositions, boolean promptVisible, Function0 onTogglePrompt, Function0 onOpenRest, Function0 onOpenSettings, CompanionMotionPlayback companionPlayback, PetCharacter liftedPet, Function1 onTap, Function1 onPickup, Function2 onLongPress, Function2 onDrop, Function0 onLongPressEnd, Function0 onLongPressCancel, Function1 onMotionFinished, Function2 onAim, Function1 onDragCancelled, Function2 onReleaseDrop, Function1 onCue, Function1 onPressFinished, Function1 onShakeFinished) {
        this.mode = mode;
        this.reducedMotion = reducedMotion;
        this.longPress = longPress;
        this.shake = shake;
        this.host = host;
        this.draggedPet = draggedPet;
        this.onSettled = onSettled;
        this.homePositions = homePositions;
        this.promptVisible = promptVisible;
        this.onTogglePrompt = onTogglePrompt;
        this.onOpenRest = onOpenRest;
        this.onOpenSettings = onOpenSettings;
        this.companionPlayback = companionPlayback;
        this.liftedPet = liftedPet;
        this.onTap = onTap;
        this.onPickup = onPickup;
        this.onLongPress = onLongPress;
        this.onDrop = onDrop;
        this.onLongPressEnd = onLongPressEnd;
        this.onLongPressCancel = onLongPressCancel;
        this.onMotionFinished = onMotionFinished;
        this.onAim = onAim;
        this.onDragCancelled = onDragCancelled;
        this.onReleaseDrop = onReleaseDrop;
        this.onCue = onCue;
        this.onPressFinished = onPressFinished;
        this.onShakeFinished = onShakeFinished;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        t.n_2 scope = (t.n_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // If neither of the scope's bits (value 6) is set, the scope's state is unknown. Asking
        // the Composer fills it in: 4 when the scope changed, 2 when it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 0, 1 and 4. For example, changed 18 gives 18 & 19 = 18, so
        // needsUpdate is false and the body may be skipped. Changed 20 gives 16, and changed 19
        // gives 19; both give true.
        boolean needsUpdate = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        e1.b_2 applier = (e1.b_2) composer.getApplier();
        // When the Composer decides the body can be skipped, skipToGroupEnd below keeps the
        // previous output instead.
        if (composer.shouldExecute(needsUpdate, forceFlag)) {
            int configOrientation = ((Configuration) composer.consume(t1.e0_2.a)).orientation;
            Orientation landscape = Orientation.LANDSCAPE;
            Orientation orientation;
            // 2 is Android's Configuration.ORIENTATION_LANDSCAPE. Any other value, including
            // undefined, is treated as PORTRAIT.
            if (configOrientation == 2) {
                orientation = landscape;
            } else {
                orientation = Orientation.PORTRAIT;
            }
            // maxHeight keeps scope.a() as returned. widthPx and heightPx pass scope.b() and
            // scope.a() through density.u, and computeHomePosition receives both forms.
            float maxHeight = scope.a();
            n2.c_2 density = (n2.c_2) composer.consume(t1.y0_2.h);
            float widthPx = density.u(scope.b());
            float heightPx = density.u(scope.a());
            PetMode mode = this.mode;
            List characters = MotionMath.charactersForMode(mode);
            EnumEntries allCharacters = PetCharacter.entries;
            // The map is sized from the number of PetCharacter entries, with a floor of 16. For
            // example, 4 entries give mapCapacity(4), which is under 16, so 16 is used.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allCharacters, 10));
            LinkedHashMap positions = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            // Iterates over every PetCharacter, not only the mode's characters. The LinkedHashMap
            // therefore holds one entry per enum constant, in declaration order.
            for (Object element : allCharacters) {
                PetCharacter character = (PetCharacter) element;
                // A character with no entry in homePositions gets null here, which is the same input
                // used below to compute its default position.
                positions.put(element, LongPressMotionKt.computeHomePosition(density, orientation, widthPx, heightPx, maxHeight, mode, character, (PetHomePosition) homePositions.get(character)));
            }
            // True when any character of the mode sits away from its default home position
            boolean positionsChanged = false;
            // Only the mode's characters are compared, and the first difference over 0.001 on
            // either axis stops the loop. For example, an xFraction of 0.5004 against a default of
            // 0.5 differs by 0.0004 and does not count, while 0.502 does. getValue cannot miss a
            // key here, because positions holds every character.
            if (!characters.isEmpty()) {
                for (PetCharacter character : (List<PetCharacter>) characters) {
                    PetHomePosition currentPosition = (PetHomePosition) MapsKt.getValue(positions, character);
                    PetHomePosition defaultPosition = LongPressMotionKt.computeHomePosition(density, orientation, widthPx, heightPx, maxHeight, mode, character, null);
                    if (Math.abs(currentPosition.xFraction - defaultPosition.xFraction) > 0.001F || Math.abs(currentPosition.yFraction - defaultPosition.yFraction) > 0.001F) {
                        positionsChanged = true;
                        break;
                    }
                }
            }
            // petSize is used unconverted as the height of the middle spacer below and is handed
            // to the stage; its converted form is petSizePx.
            float petSize = LongPressMotionKt.computeWidth(orientation, maxHeight, mode);
            float petSizePx = density.u(petSize);
            // The pet size is also passed as a fraction of each axis. For example, 180 px on a
            // 1080 × 1920 px box gives 0.1667 of the width and 0.09375 of the height.
            BuildExperimentStage buildExperimentStage = new BuildExperimentStage(mode, positions, orientation, petSizePx / widthPx, petSizePx / heightPx, petSize, widthPx, heightPx, this.reducedMotion);
            String settingsDescription = l3.d_2.O(R.string.home_settings_open_description, composer);
            t.u_2 fillMaxWidth = t.x0_2.b;
            v0.l_2 columnModifier = t.i0_2.j(t.i0_2.n(t.i0_2.n(fillMaxWidth, t.i0_2.b), t.i0_2.d), 24, 18);
            v0.b_2 centerHorizontally = v0.a_2.p;
            t.m_2 topArrangement = t.e.a;
            t.q_2 columnPolicy = t.o_2.a(centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            v0.l_2 columnMaterialized = l3.d_2.E(composer, columnModifier);
            s1.w_2 nodeFactory = s1.e.b;
            // Compose's layout-node sequence: a node is created only while the Composer is
            // inserting, and reused otherwise. The measure policy, composition locals, key hash
            // and modifier are then applied through the setters held in setMeasurePolicy,
            // setLocals, setKeyHash and setModifier. Every startReusableNode needs a matching
            // endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            s1.d_2 setMeasurePolicy = s1.e.e;
            f0.p_2.C(composer, columnPolicy, setMeasurePolicy);
            s1.d_2 setLocals = s1.e.d;
            f0.p_2.C(composer, columnLocals, setLocals);
            s1.d_2 setKeyHash = s1.e.f;
            f0.p_2.C(composer, columnKeyHash, setKeyHash);
            s1.c_2 setComposite = s1.e.g;
            f0.p_2.x(composer, setComposite);
            s1.d_2 setModifier = s1.e.c;
            f0.p_2.C(composer, columnMaterialized, setModifier);
            t.u_2 fillMaxSize = t.x0_2.a;
            // The same node sequence opens a second node, inside the column, with fillMaxSize. The
            // title and the settings control are placed in it and aligned to its centre and to
            // another alignment.
            q1.i0_2 boxPolicy = t.i_2.d(v0.a_2.d, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            v0.l_2 boxMaterialized = l3.d_2.E(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f0.p_2.C(composer, boxPolicy, setMeasurePolicy);
            f0.p_2.C(composer, boxLocals, setLocals);
            f0.p_2.C(composer, boxKeyHash, setKeyHash);
            f0.p_2.x(composer, setComposite);
            f0.p_2.C(composer, boxMaterialized, setModifier);
            String appName = l3.d_2.O(R.string.app_name, composer);
            v0.d_2 center = v0.a_2.h;
            t.m_2 boxScope = t.m_2.b;
            v0.i_2 modifier = v0.i_2.a;
            v0.l_2 titleModifier = boxScope.e(modifier, center);
            ProvidableCompositionLocal localColors = c0.p_2.a;
            // Title text showing the app name, coloured from the theme colours read through
            // localColors.
            t2_2.b(appName, titleModifier, ((c0.o_2) composer.consume(localColors)).a, l3.d_2.B(26), f2.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 262056);
            ActiveLongPressInteraction longPress = this.longPress;
            ShakePlayback shake = this.shake;
            PetCharacter draggedPet = this.draggedPet;
            // idle is true only when there is no long press, no shake and no dragged pet. It is
            // passed to the settings control and to both buttons.
            boolean idle = longPress == null && shake == null && draggedPet == null;
            v0.l_2 settingsModifier = boxScope.e(modifier, v0.a_2.i);
            ComposableLambda settingsIcon = ComposableLambdaKt.rememberComposableLambda(152058462, true, new DescribedContentLambda(2, settingsDescription), composer, 0);
            c0.v1_2.d(onOpenSettings, settingsModifier, idle, null, null, null, settingsIcon, composer, 805306368, 504);
            // Closes the node that holds the title and settings. The hint text and the three
            // spacer calls that follow go into the column node.
            composer.endNode();
            // The hint uses the same theme colour source, with its alpha set to 0.72.
            t2_2.b(l3.d_2.O(R.string.home_interaction_hint, composer), t.i0_2.k(modifier, 0.0F, 8, 0.0F, 0.0F, 13),
                    c1.r_2.b(0.72F, ((c0.o_2) composer.consume(localColors)).o), l3.d_2.B(14), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24624, 0, 262120);
            t.i0_2.b(composer, t.r_2.a());
            t.i0_2.b(composer, t.x0_2.b(modifier, petSize));
            t.i0_2.b(composer, t.r_2.a());
            boolean promptVisible = this.promptVisible;
            Function0 onTogglePrompt = this.onTogglePrompt;
            Function0 onOpenRest = this.onOpenRest;
            // In landscape the prompt toggle and the rest button sit inside an extra row node. In
            // portrait they go straight into the column. The two replace groups have different
            // keys, so a rotation replaces the group and does not reuse the other branch's slots.
            if (orientation == landscape) {
                composer.startReplaceGroup(1542991088);
                t.u0_2 rowPolicy = t.t0_2.a(t.e.c, v0.a_2.n, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                v0.l_2 rowMaterialized = l3.d_2.E(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f0.p_2.C(composer, rowPolicy, setMeasurePolicy);
                f0.p_2.C(composer, rowLocals, setLocals);
                f0.p_2.C(composer, rowKeyHash, setKeyHash);
                f0.p_2.x(composer, setComposite);
                f0.p_2.C(composer, rowMaterialized, setModifier);
                LongPressMotionKt.ReactionToggle(promptVisible, longPress == null && shake == null && draggedPet == null, onTogglePrompt, composer, 0);
                LongPressMotionKt.SelectableButton(longPress == null && shake == null && draggedPet == null, onOpenRest, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1543867923);
                LongPressMotionKt.ReactionToggle(promptVisible, longPress == null && shake == null && draggedPet == null, onTogglePrompt, composer, 0);
                LongPressMotionKt.SelectableButton(longPress == null && shake == null && draggedPet == null, onOpenRest, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the column node opened at the top. Everything emitted after this sits outside
            // the column.
            composer.endNode();
            boolean reducedMotion = this.reducedMotion;
            // Under reduced motion the mode transition has zero length; otherwise it lasts 220.
            n.x0_2 transitionSpec = n.d_2.l(reducedMotion ? 0 : 220, null, 6);
            DragLayer host = this.host;
            // rememberComposableLambda keeps one lambda instance under key -1454404453 and updates
            // the PetPickerContent it wraps on each pass. The picker gets the same positions map,
            // stage, drag layer and callbacks used elsewhere in this method.
            ComposableLambda pickerContent = ComposableLambdaKt.rememberComposableLambda(-1454404453, true, new PetPickerContent(orientation, maxHeight, mode, positions, widthPx, heightPx, shake, longPress, host, draggedPet, this.companionPlayback, reducedMotion,
                    liftedPet, onTap, onPickup, onLongPress, onDrop, onLongPressEnd, onLongPressCancel, onMotionFinished, onAim, buildExperimentStage, this.onDragCancelled, onReleaseDrop, density), composer, 0);
            // The picker content is emitted with the current mode, fillMaxWidth, transitionSpec
            // and the label "resident-companion".
            m.h_2.a(mode, fillMaxWidth, transitionSpec, "resident-companion", pickerContent, composer, 27696);
            Function1 onCue = this.onCue;
            // Both branches open a replace group, the empty one with a key one lower. This keeps
            // the group structure balanced whether or not a long press is active, and a change
            // between null and non-null replaces the group.
            if (longPress == null) {
                composer.startReplaceGroup(-1826273018);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1826273017);
                LongPressMotionKt.LongPressMotion(longPress, onCue, onPressFinished, composer, 0);
                composer.endReplaceGroup();
            }
            // The shake playback follows the same pattern with its own pair of keys.
            if (shake == null) {
                composer.startReplaceGroup(-1826034690);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1826034689);
                // The playback card receives positionsChanged and the shared positions map, so it
                // knows whether any pet of the mode has been moved from its default place.
                LongPressMotionKt.PlaybackCard(shake, mode, positions, positionsChanged, onCue, onShakeFinished, composer, 0);
                composer.endReplaceGroup();
            }
            // The drag layer's content is emitted on every pass, even when draggedPet is null.
            host.Content(draggedPet, buildExperimentStage, onSettled, composer, 0);
        } else {
            // Reached when shouldExecute is false: the whole group keeps its earlier output and
            // none of the layout above is recomputed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
