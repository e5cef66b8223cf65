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
 * The shared fields hold different states in each mode; each is named for its tap state, then its
 * long-press state.
 */
public final class CharacterGestureHandler implements Function1 {
    public final int mode;
    public final Object controllerOrAccepted;
    public final MutableState longPressOrEnabled;
    public final MutableState shakeOrGesture;

    public final MutableState modeOrOnLongPress;
    public final Object idleDelayOrHaptic;
    public final MutableState playbackOrHome;

    public final Object idleCountOrPet;

    public CharacterGestureHandler(DragLayer host, PlaybackController playbackController, MutableState activeLongPress, MutableState activeShake, MutableState petMode, MutableState companionPlayback, MutableState idleDelay, MutableState idleCount) { this.mode = 0; this.controllerOrAccepted = playbackController; this.longPressOrEnabled = activeLongPress; this.shakeOrGesture = activeShake; this.modeOrOnLongPress = petMode; this.playbackOrHome = companionPlayback; this.idleDelayOrHaptic = idleDelay; this.idleCountOrPet = idleCount; } public CharacterGestureHandler(BooleanRef accepted, h1.a_2 haptic, PetCharacter character, MutableState enabled, MutableState gesture, MutableState onLongPress, MutableState homePosition) {
        this.mode = 1; this.controllerOrAccepted = accepted; this.idleDelayOrHaptic = haptic; this.idleCountOrPet = character; this.longPressOrEnabled = enabled; this.shakeOrGesture = gesture; this.modeOrOnLongPress = onLongPress; this.playbackOrHome = homePosition;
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
        BooleanRef accepted = (BooleanRef) this.controllerOrAccepted;
        h1.a_2 haptic = (h1.a_2) this.idleDelayOrHaptic;
        PetCharacter character = (PetCharacter) this.idleCountOrPet;
        // A long press is accepted only when the pet is enabled and no drag is in progress.
        // The result is also stored in accepted for the caller.
        accepted.element = (Boolean) this.longPressOrEnabled.getValue() && (DragState) this.shakeOrGesture.getValue() == DragState.NONE;
        if (accepted.element) {
            // The gesture is set before the haptic tick and the callback run, so a tap
            // arriving meanwhile sees a gesture in progress.
            this.shakeOrGesture.setValue(DragState.LONG_PRESS);
            ((h1.b_2) haptic).a();
            ((Function2) this.modeOrOnLongPress.getValue()).invoke(character, (PetHomePosition) this.playbackOrHome.getValue());
        }
        return Unit.INSTANCE;
    }

    private Object onCharacterTap(PetCharacter character) {
        Intrinsics.checkNotNullParameter(character, "character");
        // Taps are ignored during a long-press interaction or a shake, and for characters outside
        // the current mode.
        if ((ActiveLongPressInteraction) this.longPressOrEnabled.getValue() != null || (ShakePlayback) this.shakeOrGesture.getValue() != null || !MotionMath.isCharacterAvailable((PetMode) this.modeOrOnLongPress.getValue(), character)) {
            return Unit.INSTANCE;
        }
        PlaybackController playbackController = (PlaybackController) this.controllerOrAccepted;
        // Earlier tap session state is cleared before any new motion is considered.
        LongPressMotionKt.handleTapCancelled(playbackController, this.playbackOrHome, (MutableState) this.idleDelayOrHaptic, (MutableState) this.idleCountOrPet);

        // Start a tap motion only when nothing is playing yet.
        ShuffleBag tapBag = playbackController.tapBag;
        CompanionMotionPlayback activeTapMotion;
        if (playbackController.activePlayback != null) {
            activeTapMotion = null;
        } else {
            // The id is pre-incremented, so ids start at 1 and are never reused. The completion
            // handler matches playbacks by this id.
            activeTapMotion = playbackController.activePlayback = new CompanionMotionPlayback(playbackController.playbackCount += 1L, character, (CompanionMotion) tapBag.next());
        }
        if (activeTapMotion != null) {
            this.playbackOrHome.setValue(activeTapMotion);
        }
        return Unit.INSTANCE;
    }

}
