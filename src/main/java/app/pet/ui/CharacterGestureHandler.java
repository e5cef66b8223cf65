package app.pet.ui;

import androidx.compose.runtime.MutableState;
import app.motion.MotionMath;
import app.update.CompanionMotion;
import app.update.CompanionMotionPlayback;
import app.update.PetCharacter;
import app.update.PetHomePosition;
import app.update.PetMode;
import app.update.PlaybackController;
import app.update.ShakePlayback;
import app.update.ShuffleBag;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * One class serves two callbacks, selected by mode: 0 handles a character tap and 1 a long press.
 * The shared fields hold different states in each mode.
 */
public final class CharacterGestureHandler implements Function1 {
    public final int mode;
    public final Object owner;
    public final MutableState pendingAction;
    public final MutableState dragState;

    public final MutableState characterState;
    public final Object counterState;
    public final MutableState sessionState;

    public final Object positionState;

    public CharacterGestureHandler(DragLayer host, PlaybackController playbackController, MutableState tapState, MutableState selectionState, MutableState anchorState, MutableState gestureState, MutableState motionSeedState, MutableState motionPositionState) { this.mode = 0; this.owner = playbackController; this.pendingAction = tapState; this.dragState = selectionState; this.characterState = anchorState; this.sessionState = gestureState; this.counterState = motionSeedState; this.positionState = motionPositionState; } public CharacterGestureHandler(BooleanRef scope, h1.a_2 interaction, PetCharacter current, MutableState tapState, MutableState selectionState, MutableState anchorState, MutableState gestureState) {
        this.mode = 1; this.owner = scope; this.counterState = interaction; this.positionState = current; this.pendingAction = tapState; this.dragState = selectionState; this.characterState = anchorState; this.sessionState = gestureState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return onCharacterTap((PetCharacter) obj);
            default:
                return onLongPress((b1.b_2) obj);
        }
    }

    private Object onLongPress(b1.b_2 offset) {
        BooleanRef scope = (BooleanRef) this.owner;
        h1.a_2 interaction = (h1.a_2) this.counterState;
        PetCharacter current = (PetCharacter) this.positionState;
        // A long press is accepted only when the first flag is true and no drag is in progress.
        // The result is also stored in scope.d for the caller.
        scope.element = (Boolean) this.pendingAction.getValue() && (DragState) this.dragState.getValue() == DragState.NONE;
        if (scope.element) {
            // The drag state is set before the interaction starts and the callback runs, so a tap
            // arriving meanwhile sees a drag in progress.
            this.dragState.setValue(DragState.LONG_PRESS);
            ((h1.b_2) interaction).a();
            ((Function2) this.characterState.getValue()).invoke(current, (PetHomePosition) this.sessionState.getValue());
        }
        return Unit.INSTANCE;
    }

    private Object onCharacterTap(PetCharacter character) {
        Intrinsics.checkNotNullParameter(character, "character");
        // Taps are ignored during a long-press interaction or a shake, and for characters outside
        // the current mode.
        if ((ActiveLongPressInteraction) this.pendingAction.getValue() != null || (ShakePlayback) this.dragState.getValue() != null || !MotionMath.isCharacterAvailable((PetMode) this.characterState.getValue(), character)) {
            return Unit.INSTANCE;
        }
        PlaybackController playbackController = (PlaybackController) this.owner;
        // Earlier tap session state is cleared before any new motion is considered.
        LongPressMotionKt.handleTapCancelled(playbackController, this.sessionState, (MutableState) this.counterState, (MutableState) this.positionState);

        // Start a tap motion only when nothing is playing yet.
        ShuffleBag tapBag = playbackController.companionBag;
        CompanionMotionPlayback activeTapMotion;
        if (playbackController.activePlayback != null) {
            activeTapMotion = null;
        } else {
            // The id is pre-incremented, so ids start at 1 and are never reused. The completion
            // handler matches playbacks by this id.
            activeTapMotion = playbackController.activePlayback = new CompanionMotionPlayback(playbackController.playbackCount += 1L, character, (CompanionMotion) tapBag.next());
        }
        if (activeTapMotion != null) {
            this.sessionState.setValue(activeTapMotion);
        }
        return Unit.INSTANCE;
    }

}
