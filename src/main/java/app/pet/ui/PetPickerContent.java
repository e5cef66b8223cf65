/*
 * Compose content lambda that lays out every pet of a given mode inside one layout node built with
 * the fillMaxWidth modifier. It computes one width for the mode. Then, for each character of that
 * mode, it picks a home position, an icon and a localized name, decides whether the pet is hidden
 * or active from the current shake, long press and drag, narrows the companion playback to that
 * character, and calls LongPressMotionKt.drawPetInteraction with these values and the stored
 * callbacks. A PetReleaseHandler built from the drag layer, the stage and two release callbacks is
 * remembered in the composition and used as the release callback. Every field is fixed at
 * construction, and only the mode arrives with each call.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import app.motion.MotionMath;
import app.update.CompanionMotionPlayback;
import app.update.Orientation;
import app.update.PetCharacter;
import app.update.PetHomePosition;
import app.update.PetMode;
import app.update.ShakePlayback;

import icu.caladan.pal.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class PetPickerContent implements Function3 {
    public final Orientation orientation;
    public final float maxHeight;
    public final PetMode selectedMode;
    public final LinkedHashMap homePositions;
    public final float widthPx;
    public final float heightPx;
    public final ShakePlayback activeShake;
    public final ActiveLongPressInteraction activeLongPress;
    public final DragLayer dragLayer;
    public final PetCharacter draggedPet;
    public final CompanionMotionPlayback companionPlayback;
    public final boolean reducedMotion;
    public final PetCharacter focusedPet;
    public final Function1 onTap;
    public final Function1 onPickup;
    public final Function2 onLongPress;
    public final Function2 onDrop;
    public final Function0 onLongPressEnd;
    public final Function0 onLongPressCancel;
    public final Function1 onMotionFinished;
    public final Function2 onAim;
    public final BuildExperimentStage stage;
    public final Function1 onReleaseCancel;
    public final Function2 onReleaseDrop;
    public final n2.c_2 density;

    public PetPickerContent(
        Orientation orientation,
        float maxHeight,
        PetMode selectedMode,
        LinkedHashMap homePositions,
        float widthPx,
        float heightPx,
        ShakePlayback activeShake,
        ActiveLongPressInteraction activeLongPress,
        DragLayer dragLayer,
        PetCharacter draggedPet,
        CompanionMotionPlayback companionPlayback,
        boolean reducedMotion,
        PetCharacter focusedPet,
        Function1 onTap,
        Function1 onPickup,
        Function2 onLongPress,
        Function2 onDrop,
        Function0 onLongPressEnd,
        Function0 onLongPressCancel,
        Function1 onMotionFinished,
        Function2 onAim,
        BuildExperimentStage stage,
        Function1 onReleaseCancel,
        Function2 onReleaseDrop,
        n2.c_2 density
    ) {
        this.orientation = orientation;
        this.maxHeight = maxHeight;
        this.selectedMode = selectedMode;
        this.homePositions = homePositions;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.activeShake = activeShake;
        this.activeLongPress = activeLongPress;
        this.dragLayer = dragLayer;
        this.draggedPet = draggedPet;
        this.companionPlayback = companionPlayback;
        this.reducedMotion = reducedMotion;
        this.focusedPet = focusedPet;
        this.onTap = onTap;
        this.onPickup = onPickup;
        this.onLongPress = onLongPress;
        this.onDrop = onDrop;
        this.onLongPressEnd = onLongPressEnd;
        this.onLongPressCancel = onLongPressCancel;
        this.onMotionFinished = onMotionFinished;
        this.onAim = onAim;
        this.stage = stage;
        this.onReleaseCancel = onReleaseCancel;
        this.onReleaseDrop = onReleaseDrop;
        this.density = density;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        PetMode displayedMode = (PetMode) p0;
        Composer $composer = (Composer) p1;
        int changed = (Integer) p2;
        Intrinsics.checkNotNullParameter(displayedMode, "displayedMode");
        // If the caller gave no change bits for the mode (bits 2 and 4 are zero), they are
        // computed here: 4 when the mode's ordinal changed, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= $composer.changed(displayedMode.ordinal()) ? 4 : 2;
        }
        // Drawing is skipped only when the masked bits equal 18 exactly. For example, 18 skips and
        // 20, where the mode changed, composes.
        boolean shouldCompose = (changed & 19) != 18;
        if ($composer.shouldExecute(shouldCompose, changed & 1)) {
            t.u_2 fillMaxWidth = t.x0_2.b;
            q1.i0_2 measurePolicy = t.i_2.d(v0.a_2.d, false);
            int currentCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals = $composer.getCurrentCompositionLocalMap();
            v0.l_2 materializedModifier = l3.d_2.E($composer, fillMaxWidth);
            s1.f_2.c.getClass();
            s1.w_2 nodeFactory = s1.e.b;
            // This is the same node emission sequence as elsewhere. The matching endNode comes
            // after endReplaceGroup at the end.
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            s1.d_2 setMeasurePolicy = s1.e.e;
            f0.p_2.C($composer, measurePolicy, setMeasurePolicy);
            s1.d_2 setCompositionLocals = s1.e.d;
            f0.p_2.C($composer, compositionLocals, setCompositionLocals);
            s1.d_2 setKeyHash = s1.e.f;
            // The key hash is boxed here before it is handed to the setter.
            f0.p_2.C($composer, Integer.valueOf(currentCompositeKeyHash), setKeyHash);
            s1.c_2 reuseBlock = s1.e.g;
            f0.p_2.x($composer, reuseBlock);
            s1.d_2 setModifier = s1.e.c;
            f0.p_2.C($composer, materializedModifier, setModifier);
            Orientation orientation = this.orientation;
            float maxHeight = this.maxHeight;
            // Width depends only on orientation, maxHeight and mode, so it is computed once and
            // shared by every character drawn below.
            float width = LongPressMotionKt.computeWidth(orientation, maxHeight, displayedMode);
            // This group must stay balanced by endReplaceGroup() after the loop.
            $composer.startReplaceGroup(987171548);
            // The character list for the displayed mode drives the loop. An empty list emits only
            // the outer node and an empty group.
            List charactersForMode = MotionMath.charactersForMode(displayedMode);
            Iterator iterator = charactersForMode.iterator();
            while (iterator.hasNext()) {
                Object nextElement = iterator.next();
                PetCharacter character = (PetCharacter) nextElement;
                // Only SOFTSTONE gets its own icon. Every other character uses the shanshi icon.
                boolean isSoftstone = character == PetCharacter.SOFTSTONE;
                PetMode selectedMode = this.selectedMode;
                float widthPx = this.widthPx;
                float heightPx = this.heightPx;
                PetHomePosition homePosition;
                // Only the selected mode reads positions from homePositions by character. Other modes
                // compute one from density and the stage size.
                if (displayedMode == selectedMode) {
                    // MapsKt.getValue throws NoSuchElementException when the key is missing, so
                    // homePositions must hold every character of the selected mode.
                    homePosition = (PetHomePosition) MapsKt.getValue(homePositions, character);
                } else {
                    homePosition = LongPressMotionKt.computeHomePosition(density, orientation, widthPx, heightPx, maxHeight, displayedMode, character, null);
                }
                int iconRes = isSoftstone ? R.drawable.pet_softstone_neutral : R.drawable.pet_shanshi_neutral;
                Intrinsics.checkNotNullParameter(character, "character");
                int ordinal = character.ordinal();
                int nameRes;
                // Ordinal 0 takes the softstone name and ordinal 1 the shanshi name. Any other
                // ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    nameRes = R.string.pet_shanshi;
                } else {
                    nameRes = R.string.pet_softstone;
                }
                // The name is resolved through the composer once for each character on each pass.
                String charName = l3.d_2.O(nameRes, $composer);
                ShakePlayback activeShake = this.activeShake;
                ActiveLongPressInteraction activeLongPress = this.activeLongPress;
                // Hidden while a shake plays, or while the active long press holds this
                // character.
                boolean hidden = activeShake != null || ((activeLongPress != null ? activeLongPress.playback.character : null) == character);
                // For example, with SOFTSTONE being dragged and no shake or long press, SOFTSTONE
                // is active and SHANSHI is not.
                PetCharacter draggedPet = this.draggedPet;
                // Active only with no shake and no long press, and only if no pet is dragged or
                // this one is.
                boolean active = activeLongPress == null && activeShake == null && (draggedPet == null || draggedPet == character);
                CompanionMotionPlayback companionPlayback = this.companionPlayback;
                // A companion playback reaches only the character it names. All others get null.
                if (companionPlayback == null || companionPlayback.character != character) {
                    companionPlayback = null;
                }
                // The release handler is remembered across passes. It is rebuilt only when one of
                // its four captured values changes, or when the slot holds Composer.Companion.getEmpty().
                boolean changedDragLayer = $composer.changedInstance(dragLayer);
                boolean changedStage = $composer.changedInstance(stage);
                // changedInstance compares dragLayer and stage by identity, while changed compares
                // the two callbacks by equality.
                boolean changedReleaseCancel = $composer.changed(onReleaseCancel);
                boolean changedReleaseDrop = $composer.changed(onReleaseDrop);
                // All four checks run before rememberedValue on every pass, which keeps the slot
                // order the same between passes.
                Object releaseHandler = $composer.rememberedValue();
                if ((changedDragLayer | changedStage | changedReleaseCancel | changedReleaseDrop) || releaseHandler == Composer.Companion.getEmpty()) {
                    releaseHandler = new PetReleaseHandler(this.dragLayer, this.stage, this.onReleaseCancel, this.onReleaseDrop);
                    $composer.updateRememberedValue(releaseHandler);
                }
                // The same remembered handler instance is passed to each character unless one of
                // the four inputs changed.
                Function5 releaseCallback = (Function5) releaseHandler;
                // This is called once for each character inside the replace group, with 0 as the
                // change mask for the call.
                LongPressMotionKt.drawPetInteraction(iconRes, charName, character, width, homePosition, orientation, widthPx, heightPx, hidden, active, companionPlayback, this.reducedMotion, draggedPet, this.focusedPet, this.onTap, this.onPickup, this.onLongPress, this.onDrop, this.onLongPressEnd, this.onLongPressCancel, this.onMotionFinished, this.onAim, releaseCallback, $composer, 0);
            }
            // This closes the group opened before the loop, and then closes the outer node.
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            // Skipping keeps the pets drawn on the previous pass.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
