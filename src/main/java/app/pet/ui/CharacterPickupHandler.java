package app.pet.ui;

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
    public final f0.y0_2 activeLongPress;
    public final f0.y0_2 activeShake;
    public final f0.y0_2 mode;
    public final PlaybackController tapTracker;
    public final f0.y0_2 pendingTap;
    public final f0.y0_2 pendingTapPosition;
    public final f0.y0_2 pendingTapTime;
    public final f0.y0_2 draggedCharacter;
    public final f0.y0_2 liftedCharacter;

    public CharacterPickupHandler(DragLayer dragLayer, SoundEffectPlayer soundPlayer, f0.y0_2 activeLongPress, f0.y0_2 activeShake, f0.y0_2 mode, PlaybackController tapTracker, f0.y0_2 pendingTap, f0.y0_2 pendingTapPosition, f0.y0_2 pendingTapTime, f0.y0_2 draggedCharacter, f0.y0_2 liftedCharacter) {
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
