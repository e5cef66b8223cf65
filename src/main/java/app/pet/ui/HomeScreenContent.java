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
 * Content of the home screen's BoxWithConstraints. It computes a home position for each character
 * from the box size and orientation. It then lays out the title, settings control, hint, buttons,
 * the mode-keyed character picker and any active interaction overlays.
 */
public final class HomeScreenContent implements Function3 {
    public final PetMode entry;

    public final boolean expanded;

    public final ActiveLongPressInteraction resident;

    public final ShakePlayback companion;

    public final PetCharacter selected;

    public final LinkedHashMap itemStates;

    public final boolean showDetails;

    public final Function0 topContent;

    public final Function0 floatingContent;

    public final CompanionMotionPlayback payload;

    public final PetCharacter currentSlot;

    public final Function1 onStart;

    public final Function1 onEnd;

    public final Function2 onMove;

    public final Function0 leading;

    public final Function0 trailing;

    public final Function1 onTap;

    public final Function2 onLongTap;

    public final Function1 header;

    public final Function1 footer;

    public final Function1 onFooter;

    public final DragLayer sheet;

    public final Function0 onDismiss;

    public final Function0 bottomContent;

    public final Function1 onScrollStart;

    public final Function2 onScrollEnd;

    public final Function2 onDrag;

    public HomeScreenContent(PetMode entry, boolean expanded, ActiveLongPressInteraction resident, ShakePlayback companion, DragLayer sheet, PetCharacter selected, Function0 onDismiss, LinkedHashMap itemStates, boolean showDetails, Function0 topContent, Function0 bottomContent, Function0 floatingContent, CompanionMotionPlayback payload, PetCharacter currentSlot, Function1 onStart, Function1 onEnd, Function2 onMove, Function2 onDrag, Function0 leading, Function0 trailing, Function1 onTap, Function2 onLongTap, Function1 onScrollStart, Function2 onScrollEnd, Function1 header, Function1 footer, Function1 onFooter) {
        this.entry = entry;
        this.expanded = expanded;
        this.resident = resident;
        this.companion = companion;
        this.sheet = sheet;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.itemStates = itemStates;
        this.showDetails = showDetails;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.floatingContent = floatingContent;
        this.payload = payload;
        this.currentSlot = currentSlot;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onMove = onMove;
        this.onDrag = onDrag;
        this.leading = leading;
        this.trailing = trailing;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.onScrollStart = onScrollStart;
        this.onScrollEnd = onScrollEnd;
        this.header = header;
        this.footer = footer;
        this.onFooter = onFooter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        t.n_2 scope = (t.n_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the caller left the scope bits unset, they are filled in from the composer: 4 when
        // scope changed, 2 when it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the masked bits read exactly 18 and the composer does not
        // force a pass. Any other combination runs the body.
        boolean needsUpdate = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        e1.b_2 applier = (e1.b_2) composer.getApplier();
        if (composer.shouldExecute(needsUpdate, forceFlag)) {
            int configOrientation = ((Configuration) composer.consume(t1.e0_2.a)).orientation;
            Orientation landscape = Orientation.LANDSCAPE;
            Orientation orientation;
            // 2 is Configuration.ORIENTATION_LANDSCAPE. Portrait, square and undefined all fall
            // back to PORTRAIT.
            if (configOrientation == 2) {
                orientation = landscape;
            } else {
                orientation = Orientation.PORTRAIT;
            }
            // maxHeight stays in dp for the layout helpers. widthPx and heightPx are the same box
            // converted to pixels through the current density.
            float maxHeight = scope.a();
            n2.c_2 density = (n2.c_2) composer.consume(t1.y0_2.h);
            float widthPx = density.u(scope.b());
            float heightPx = density.u(scope.a());
            PetMode mode = this.entry;
            List characters = MotionMath.charactersForMode(mode);
            EnumEntries allCharacters = PetCharacter.entries;
            // Positions are computed for every character, not only those of the current mode, so
            // later lookups by any character find an entry. The map starts with no fewer than 16
            // slots.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allCharacters, 10));
            LinkedHashMap positions = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object element : allCharacters) {
                PetCharacter character = (PetCharacter) element;
                // A character with no entry in itemStates gets null here, which is the same input
                // used below to compute its default position.
                positions.put(element, LongPressMotionKt.computeHomePosition(density, orientation, widthPx, heightPx, maxHeight, mode, character, (PetHomePosition) itemStates.get(character)));
            }
            // True when any character of the mode sits away from its default home position
            boolean positionsChanged = false;
            if (!characters.isEmpty()) {
                for (PetCharacter character : (List<PetCharacter>) characters) {
                    PetHomePosition currentPosition = (PetHomePosition) MapsKt.getValue(positions, character);
                    PetHomePosition defaultPosition = LongPressMotionKt.computeHomePosition(density, orientation, widthPx, heightPx, maxHeight, mode, character, null);
                    // A difference of 0.001 or less on each axis counts as unchanged, so float
                    // rounding alone never marks a character as moved.
                    if (Math.abs(currentPosition.xFraction - defaultPosition.xFraction) > 0.001F || Math.abs(currentPosition.yFraction - defaultPosition.yFraction) > 0.001F) {
                        positionsChanged = true;
                        break;
                    }
                }
            }
            float restSize = LongPressMotionKt.computeWidth(orientation, maxHeight, mode);
            float restSizePx = density.u(restSize);
            // The rest size is also passed as a fraction of each axis. For example, 180 px on a
            // 1080 × 1920 px box gives 0.1667 of the width and 0.09375 of the height.
            BuildExperimentStage buildExperimentStage = new BuildExperimentStage(mode, positions, orientation, restSizePx / widthPx, restSizePx / heightPx, restSize, widthPx, heightPx, this.expanded);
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
            composer.startReusableNode();
            // While inserting, a new node is created from nodeFactory; otherwise the existing node
            // is reused. Each node then gets its measure policy, locals, key hash and modifier
            // through the same setters.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            s1.d_2 setMeasurePolicy = s1.e.e;
            f0.p_2.C(composer, columnPolicy, setMeasurePolicy);
            s1.d_2 setLocals = s1.e.d;
            f0.p_2.C(composer, columnLocals, setLocals);
            Integer columnHash = columnKeyHash;
            s1.d_2 setKeyHash = s1.e.f;
            f0.p_2.C(composer, columnHash, setKeyHash);
            s1.c_2 setComposite = s1.e.g;
            f0.p_2.x(composer, setComposite);
            s1.d_2 setModifier = s1.e.c;
            f0.p_2.C(composer, columnMaterialized, setModifier);
            t.u_2 fillMaxSize = t.x0_2.a;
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
            t2_2.b(appName, titleModifier, ((c0.o_2) composer.consume(localColors)).a, l3.d_2.B(26), f2.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 262056);
            ActiveLongPressInteraction resident = this.resident;
            ShakePlayback companion = this.companion;
            PetCharacter selected = this.selected;
            // idle is true only when there is no resident interaction, no companion playback and
            // no selection. It is passed to the settings control and to both buttons.
            boolean idle = resident == null && companion == null && selected == null;
            v0.l_2 settingsModifier = boxScope.e(modifier, v0.a_2.i);
            ComposableLambda settingsIcon = ComposableLambdaKt.rememberComposableLambda(152058462, true, new DescribedContentLambda(2, settingsDescription), composer, 0);
            c0.v1_2.d(floatingContent, settingsModifier, idle, null, null, null, settingsIcon, composer, 805306368, 504);
            // Closes the title box. The outer column stays open until after the buttons.
            composer.endNode();
            t2_2.b(l3.d_2.O(R.string.home_interaction_hint, composer), t.i0_2.k(modifier, 0.0F, 8, 0.0F, 0.0F, 13),
                    c1.r_2.b(0.72F, ((c0.o_2) composer.consume(localColors)).o), l3.d_2.B(14), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24624, 0, 262120);
            t.i0_2.b(composer, t.r_2.a());
            t.i0_2.b(composer, t.x0_2.b(modifier, restSize));
            t.i0_2.b(composer, t.r_2.a());
            boolean showDetails = this.showDetails;
            Function0 topContent = this.topContent;
            Function0 bottomContent = this.bottomContent;
            // Landscape wraps the two buttons in a row, while portrait emits them straight into
            // the column. Each branch has its own group key, so switching orientation replaces the
            // content instead of reusing it.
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
                LongPressMotionKt.ReactionToggle(showDetails, resident == null && companion == null && selected == null, topContent, composer, 0);
                LongPressMotionKt.SelectableButton(resident == null && companion == null && selected == null, bottomContent, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1543867923);
                LongPressMotionKt.ReactionToggle(showDetails, resident == null && companion == null && selected == null, topContent, composer, 0);
                LongPressMotionKt.SelectableButton(resident == null && companion == null && selected == null, bottomContent, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the outer column.
            composer.endNode();
            boolean expanded = this.expanded;
            // While expanded, the mode transition has zero length; otherwise it lasts 220.
            n.x0_2 transitionSpec = n.d_2.l(expanded ? 0 : 220, null, 6);
            DragLayer sheet = this.sheet;
            ComposableLambda pickerContent = ComposableLambdaKt.rememberComposableLambda(-1454404453, true, new PetPickerContent(orientation, maxHeight, mode, positions, widthPx, heightPx, companion, resident, sheet, selected, this.payload, expanded,
                    currentSlot, onStart, onEnd, onMove, onDrag, leading, trailing, onTap, onLongTap, buildExperimentStage, this.onScrollStart, onScrollEnd, density), composer, 0);
            // The picker content is switched on mode with transitionSpec, under the label
            // "resident-companion".
            m.h_2.a(mode, fillMaxWidth, transitionSpec, "resident-companion", pickerContent, composer, 27696);
            Function1 header = this.header;
            // Separate group keys for the null and non-null cases keep the overlay's slot apart
            // from the empty branch.
            if (resident == null) {
                composer.startReplaceGroup(-1826273018);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1826273017);
                LongPressMotionKt.LongPressMotion(resident, header, footer, composer, 0);
                composer.endReplaceGroup();
            }
            if (companion == null) {
                composer.startReplaceGroup(-1826034690);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1826034689);
                // positionsChanged tells the card whether any character of the mode sits away from
                // its default spot.
                LongPressMotionKt.PlaybackCard(companion, mode, positions, positionsChanged, header, onFooter, composer, 0);
                composer.endReplaceGroup();
            }
            // The sheet content is emitted on every pass, even when selected is null.
            sheet.Content(selected, buildExperimentStage, onDismiss, composer, 0);
        } else {
            // Nothing relevant changed, so the whole body is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
