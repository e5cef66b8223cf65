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

/**
 * Body of a composable lambda. It lays out one box for the given mode and draws every character of
 * that mode in it. All other inputs are captured at construction, so new values need a new
 * instance.
 */
public final class PetPickerContent implements Function3 {
    public final Orientation orientation;
    public final float cardSize;
    public final PetMode selectedMode;
    public final LinkedHashMap imageMap;
    public final float offsetX;
    public final float offsetY;
    public final ShakePlayback dragState;
    public final ActiveLongPressInteraction pendingSelection;
    public final DragLayer animationState;
    public final PetCharacter focusedCharacter;
    public final CompanionMotionPlayback pendingTarget;
    public final boolean isInteractive;
    public final PetCharacter defaultCharacter;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final Function2 onDrag;
    public final Function2 onRelease;
    public final Function0 onAnimationEnd;
    public final Function0 onReset;
    public final Function1 onDragStart;
    public final Function2 onDragEnd;
    public final BuildExperimentStage gestureModifier;
    public final Function1 onStateChange;
    public final Function2 onDragUpdate;
    public final n2.c_2 pointerModifier;

    public PetPickerContent(
        Orientation orientation,
        float cardSize,
        PetMode selectedMode,
        LinkedHashMap imageMap,
        float offsetX,
        float offsetY,
        ShakePlayback dragState,
        ActiveLongPressInteraction pendingSelection,
        DragLayer animationState,
        PetCharacter focusedCharacter,
        CompanionMotionPlayback pendingTarget,
        boolean isInteractive,
        PetCharacter defaultCharacter,
        Function1 onSelect,
        Function1 onLongPress,
        Function2 onDrag,
        Function2 onRelease,
        Function0 onAnimationEnd,
        Function0 onReset,
        Function1 onDragStart,
        Function2 onDragEnd,
        BuildExperimentStage gestureModifier,
        Function1 onStateChange,
        Function2 onDragUpdate,
        n2.c_2 pointerModifier
    ) {
        this.orientation = orientation;
        this.cardSize = cardSize;
        this.selectedMode = selectedMode;
        this.imageMap = imageMap;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.dragState = dragState;
        this.pendingSelection = pendingSelection;
        this.animationState = animationState;
        this.focusedCharacter = focusedCharacter;
        this.pendingTarget = pendingTarget;
        this.isInteractive = isInteractive;
        this.defaultCharacter = defaultCharacter;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDrag = onDrag;
        this.onRelease = onRelease;
        this.onAnimationEnd = onAnimationEnd;
        this.onReset = onReset;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.gestureModifier = gestureModifier;
        this.onStateChange = onStateChange;
        this.onDragUpdate = onDragUpdate;
        this.pointerModifier = pointerModifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        PetMode displayedMode = (PetMode) p0;
        Composer $composer;
        $composer = (Composer) p1;
        int arg3 = (Integer) p2;
        Intrinsics.checkNotNullParameter(displayedMode, "displayedMode");
        // When bits 6 are clear, the caller did not say whether displayedMode changed. It is then
        // compared by ordinal against the remembered value, and bit 4 (changed) or bit 2 (same) is
        // set.
        if ((arg3 & 6) == 0) {
            arg3 |= $composer.changed(displayedMode.ordinal()) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18. Any other combination composes.
        boolean shouldCompose = (arg3 & 19) != 18;
        if ($composer.shouldExecute(shouldCompose, arg3 & 1)) {
            t.u_2 scope = t.x0_2.b;
            q1.i0_2 localMeasurePolicy = t.i_2.d(v0.a_2.d, false);
            // The key hash is taken before the node is set up, so saved state stays tied to this
            // position in the composition.
            int currentCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals = $composer.getCurrentCompositionLocalMap();
            v0.l_2 materializedModifier = l3.d_2.E($composer, scope);
            s1.f_2.c.getClass();
            s1.w_2 localSetValueBlock = s1.e.b;
            // Either branch leaves a current node for the setters below. Keep their order: measure
            // policy, locals, key hash, reuse hook, modifier.
            $composer.startReusableNode();
            boolean skipping = $composer.getInserting();
            if (skipping) {
                $composer.createNode(localSetValueBlock);
            } else {
                $composer.useNode();
            }
            s1.d_2 localSetBlock = s1.e.e;
            f0.p_2.C($composer, localMeasurePolicy, localSetBlock);
            s1.d_2 setCompositionLocals = s1.e.d;
            f0.p_2.C($composer, compositionLocals, setCompositionLocals);
            s1.d_2 setKeyHash = s1.e.f;
            f0.p_2.C($composer, Integer.valueOf(currentCompositeKeyHash), setKeyHash);
            s1.c_2 reuseBlock = s1.e.g;
            f0.p_2.x($composer, reuseBlock);
            s1.d_2 setModifier = s1.e.c;
            f0.p_2.C($composer, materializedModifier, setModifier);
            Orientation orientation = this.orientation;
            float cardSize = this.cardSize;
            // Width depends only on orientation, card size and mode, so it is computed once and
            // shared by every character drawn below.
            float width = LongPressMotionKt.computeWidth(orientation, cardSize, displayedMode);
            // This group must stay balanced by endReplaceGroup() after the loop.
            $composer.startReplaceGroup(987171548);
            List charactersForMode = MotionMath.charactersForMode(displayedMode);
            Iterator iterator = charactersForMode.iterator();
            while (iterator.hasNext()) {
                Object nextElement = iterator.next();
                PetCharacter currentEnumEntry = (PetCharacter) nextElement;
                boolean isSoftstone = currentEnumEntry == PetCharacter.SOFTSTONE;
                PetMode selectedMode = this.selectedMode;
                float offsetX = this.offsetX;
                float offsetY = this.offsetY;
                PetHomePosition homePosition;
                // Only the selected mode reads positions from imageMap by character. Other modes
                // compute one from pointerModifier and the offsets.
                if (displayedMode == selectedMode) {
                    homePosition = (PetHomePosition) MapsKt.getValue(imageMap, currentEnumEntry);
                } else {
                    homePosition = LongPressMotionKt.computeHomePosition(pointerModifier, orientation, offsetX, offsetY, cardSize, displayedMode, currentEnumEntry, null);
                }
                // SOFTSTONE gets its own icon. Every other character uses the shanshi icon.
                int iconRes = isSoftstone ? R.drawable.pet_softstone_neutral : R.drawable.pet_shanshi_neutral;
                Intrinsics.checkNotNullParameter(currentEnumEntry, "character");
                // Ordinal 0 maps to the softstone name and 1 to shanshi. Any other ordinal throws,
                // so a new PetCharacter entry needs a case here.
                int ordinal = currentEnumEntry.ordinal();
                int nameRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    nameRes = R.string.pet_shanshi;
                } else {
                    nameRes = R.string.pet_softstone;
                }
                String charName = l3.d_2.O(nameRes, $composer);
                ShakePlayback dragState = this.dragState;
                ActiveLongPressInteraction pendingSelection = this.pendingSelection;
                // Drawn whenever a drag playback exists, or when the pending long-press targets
                // this character.
                boolean visible = dragState != null || ((pendingSelection != null ? pendingSelection.pet.character : null) == currentEnumEntry);
                PetCharacter focusedCharacter = this.focusedCharacter;
                // Active only with no drag and no pending long-press, and only if nothing is
                // focused or this character is.
                boolean active = pendingSelection == null && dragState == null && (focusedCharacter == null || focusedCharacter == currentEnumEntry);
                CompanionMotionPlayback pendingTarget = this.pendingTarget;
                // A pending target reaches only the character it names. All others get null.
                if (pendingTarget == null || pendingTarget.character != currentEnumEntry) {
                    pendingTarget = null;
                }
                // The release handler is remembered across passes. It is rebuilt only when one of
                // its four captured values changes, or when the slot holds Composer.Companion.getEmpty().
                boolean changedAnimationState = $composer.changedInstance(animationState);
                boolean changedGesture = $composer.changedInstance(gestureModifier);
                boolean changedStateChange = $composer.changed(onStateChange);
                boolean changedDragUpdate = $composer.changed(onDragUpdate);
                Object releaseHandler = $composer.rememberedValue();
                if ((changedAnimationState | changedGesture | changedStateChange | changedDragUpdate) || releaseHandler == Composer.Companion.getEmpty()) {
                    releaseHandler = new PetReleaseHandler(this.animationState, this.gestureModifier, this.onStateChange, this.onDragUpdate);
                    $composer.updateRememberedValue(releaseHandler);
                }
                Function5 releaseCallback = (Function5) releaseHandler;
                LongPressMotionKt.drawPetInteraction(iconRes, charName, currentEnumEntry, width, homePosition, orientation, offsetX, offsetY, visible, active, pendingTarget, this.isInteractive, focusedCharacter, this.defaultCharacter, this.onSelect, this.onLongPress, this.onDrag, this.onRelease, this.onAnimationEnd, this.onReset, this.onDragStart, this.onDragEnd, releaseCallback, $composer, 0);
            }
            $composer.endReplaceGroup();
            // This closes the box node opened above the loop.
            $composer.endNode();
        } else {
            // Reached only when the bits above allow skipping.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
