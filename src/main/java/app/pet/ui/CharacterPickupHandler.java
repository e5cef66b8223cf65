/*
 * Starts dragging a character when it is picked up. This happens only when no long press or shake
 * is active and MotionMath reports the character as available in the current mode. It then cancels
 * any tap or idle motion, marks the character as both dragged and lifted, and plays the pickup
 * cue. CharacterDropHandler compares against the draggedCharacter set here and clears it.
 * ImpulseHandler checks it to ignore shakes during a drag.
 */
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

public final class CharacterPickupHandler implements Function1 {
    public final SoundEffectPlayer soundPlayer;
    public final MutableState activeLongPress;
    public final MutableState activeShake;
    public final MutableState mode;
    public final PlaybackController playbackController;
    public final MutableState companionPlayback;
    public final MutableState idleDelay;
    public final MutableState idleCount;
    public final MutableState draggedCharacter;
    public final MutableState liftedCharacter;

    public CharacterPickupHandler(DragLayer dragLayer, SoundEffectPlayer soundPlayer, MutableState activeLongPress, MutableState activeShake, MutableState mode, PlaybackController playbackController, MutableState companionPlayback, MutableState idleDelay, MutableState idleCount, MutableState draggedCharacter, MutableState liftedCharacter) {
        this.soundPlayer = soundPlayer;
        this.activeLongPress = activeLongPress;
        this.activeShake = activeShake;
        this.mode = mode;
        this.playbackController = playbackController;
        this.companionPlayback = companionPlayback;
        this.idleDelay = idleDelay;
        this.idleCount = idleCount;
        this.draggedCharacter = draggedCharacter;
        this.liftedCharacter = liftedCharacter;
    }

    @Override
    public final Object invoke(Object character) {
        PetCharacter petCharacter = (PetCharacter) character;
        Intrinsics.checkNotNullParameter(petCharacter, "character");
        // An active long press or a playing shake blocks the pickup, so a drag never starts on top
        // of either. A rejected pickup leaves every state unchanged and plays no sound.
        if (((ActiveLongPressInteraction) this.activeLongPress.getValue()) == null && ((ShakePlayback) this.activeShake.getValue()) == null && MotionMath.isCharacterAvailable((PetMode) this.mode.getValue(), petCharacter)) {
            // A playing tap or idle motion is stopped first, so the pickup is not also handled as
            // a tap.
            LongPressMotionKt.handleTapCancelled(this.playbackController, this.companionPlayback, this.idleDelay, this.idleCount);
            // Both states receive the same character. Of the two, CharacterDropHandler clears only
            // draggedCharacter.
            this.draggedCharacter.setValue(petCharacter);
            this.liftedCharacter.setValue(petCharacter);
            // The pickup cue is requested at 0.56, a little above the 0.5 used for the settle cue
            // in CharacterDropHandler.
            SoundPlayback soundPlayback = new SoundPlayback(MotionCue.DRAG_PICKUP, 0.56F);
            this.soundPlayer.playRequest(soundPlayback);
        }
        return Unit.INSTANCE;
    }
}
