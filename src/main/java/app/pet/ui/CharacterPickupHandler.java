package app.pet.ui;

import androidx.compose.runtime.MutableState;
import app.motion.MotionMath;
import app.update.MotionCue;
import app.update.PetCharacter;
import app.update.PetMode;
import app.update.PlaybackController;
import app.update.ShakePlayback;
import app.update.SoundEffectPlayer;
import app.update.SoundPlayback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts dragging a character when it is picked up.
 */
public final class CharacterPickupHandler implements Function1 {
    public final SoundEffectPlayer soundPlayer;
    public final MutableState activeLongPress;
    public final MutableState activeShake;
    public final MutableState mode;
    public final PlaybackController tapTracker;
    public final MutableState pendingTap;
    public final MutableState pendingTapPosition;
    public final MutableState pendingTapTime;
    public final MutableState draggedCharacter;
    public final MutableState liftedCharacter;

    public CharacterPickupHandler(DragLayer dragLayer, SoundEffectPlayer soundPlayer, MutableState activeLongPress, MutableState activeShake, MutableState mode, PlaybackController tapTracker, MutableState pendingTap, MutableState pendingTapPosition, MutableState pendingTapTime, MutableState draggedCharacter, MutableState liftedCharacter) {
        this.soundPlayer = soundPlayer;
        this.activeLongPress = activeLongPress;
        this.activeShake = activeShake;
        this.mode = mode;
        this.tapTracker = tapTracker;
        this.pendingTap = pendingTap;
        this.pendingTapPosition = pendingTapPosition;
        this.pendingTapTime = pendingTapTime;
        this.draggedCharacter = draggedCharacter;
        this.liftedCharacter = liftedCharacter;
    }

    @Override
    public final Object invoke(Object o) {
        PetCharacter petCharacter = (PetCharacter) o;
        Intrinsics.checkNotNullParameter(petCharacter, "character");
        // Ignored while a long press or shake is active, or when the character is not in the
        // current mode. A pickup therefore never overlaps those interactions.
        if (((ActiveLongPressInteraction) this.activeLongPress.getValue()) == null && ((ShakePlayback) this.activeShake.getValue()) == null && MotionMath.isCharacterAvailable((PetMode) this.mode.getValue(), petCharacter)) {
            // The pending tap is cancelled first, so the pickup is not also handled as a tap.
            LongPressMotionKt.handleTapCancelled(this.tapTracker, this.pendingTap, this.pendingTapPosition, this.pendingTapTime);
            // Dragged and lifted both point at the same character from here on.
            this.draggedCharacter.setValue(petCharacter);
            this.liftedCharacter.setValue(petCharacter);
            // The pickup cue plays at 0.56.
            SoundPlayback soundPlayback = new SoundPlayback(MotionCue.DRAG_PICKUP, 0.56F);
            this.soundPlayer.playRequest(soundPlayback);
        }
        return Unit.INSTANCE;
    }
}
