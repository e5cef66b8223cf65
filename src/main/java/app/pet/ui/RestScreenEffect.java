package app.pet.ui;

import androidx.compose.runtime.MutableState;
import app.update.PetCharacter;
import app.update.PlaybackController;
import app.update.SoundEffectPlayer;
import app.update.SoundStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs only when draggedPet holds no character. It cancels the tap, silences every sound, clears
 * promptVisible and ends the press with the reason "rest-screen". With a character present it does
 * nothing.
 */
public final class RestScreenEffect implements Function0 {
    public final SoundEffectPlayer soundPlayer;
    public final MutableState draggedPet;
    public final PlaybackController playbackController;
    public final MutableState companionPlayback;
    public final MutableState idleDelay;
    public final MutableState idleCount;
    public final MutableState promptVisible;
    public final SoundStateHolder pressHolder;
    public final MutableState activeLongPress;
    public final MutableState showRest;

    public RestScreenEffect(DragLayer dragLayer, SoundEffectPlayer soundPlayer, MutableState draggedPet, PlaybackController playbackController, MutableState companionPlayback, MutableState idleDelay, MutableState idleCount, MutableState promptVisible, SoundStateHolder pressHolder, MutableState activeLongPress, MutableState showRest) {
        this.soundPlayer = soundPlayer;
        this.draggedPet = draggedPet;
        this.playbackController = playbackController;
        this.companionPlayback = companionPlayback;
        this.idleDelay = idleDelay;
        this.idleCount = idleCount;
        this.promptVisible = promptVisible;
        this.pressHolder = pressHolder;
        this.activeLongPress = activeLongPress;
        this.showRest = showRest;
    }

    @Override
    public final Object invoke() {
        PetCharacter character = (PetCharacter) this.draggedPet.getValue();
        if (character == null) {
            LongPressMotionKt.handleTapCancelled(this.playbackController, this.companionPlayback, this.idleDelay, this.idleCount);
            // stopAll runs under the soundPlayer's lock so it cannot interleave with other code
            // holding that lock.
            synchronized (this.soundPlayer.lock) {
                this.soundPlayer.stopAll();
            }
            this.promptVisible.setValue(false);
            LongPressMotionKt.finishPressInteraction(this.pressHolder, this.activeLongPress, "rest-screen");
            // showRest is set last, after every other step has completed.
            this.showRest.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
