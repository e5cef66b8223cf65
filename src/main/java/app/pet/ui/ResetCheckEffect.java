/*
 * Callback that acts only when no long-press interaction, shake playback or dragged pet is held.
 * It then cancels the tap through handleTapCancelled, passing the playback controller, the
 * companion playback and the two idle states. If any of the three states holds a value, it changes
 * nothing.
 */
package app.pet.ui;

import androidx.compose.runtime.MutableState;
import app.update.PetCharacter;
import app.update.PlaybackController;
import app.update.ShakePlayback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetCheckEffect implements Function0 {
    public final MutableState activeLongPress;
    public final MutableState activeShake;
    public final MutableState draggedPet;
    public final PlaybackController playbackController;
    public final MutableState companionPlayback;
    public final MutableState idleDelay;
    public final MutableState idleCount;
    public final MutableState showSettings;

    public ResetCheckEffect(DragLayer dragLayer, MutableState activeLongPress, MutableState activeShake, MutableState draggedPet, PlaybackController playbackController, MutableState companionPlayback, MutableState idleDelay, MutableState idleCount, MutableState showSettings) {
        this.activeLongPress = activeLongPress;
        this.activeShake = activeShake;
        this.draggedPet = draggedPet;
        this.playbackController = playbackController;
        this.companionPlayback = companionPlayback;
        this.idleDelay = idleDelay;
        this.idleCount = idleCount;
        this.showSettings = showSettings;
    }

    @Override
    public final Object invoke() {
        // The three reads cast to ActiveLongPressInteraction, ShakePlayback and PetCharacter, so a
        // state holding another type throws ClassCastException here, before anything has been
        // changed.
        ActiveLongPressInteraction activeLongPressInteraction = (ActiveLongPressInteraction) this.activeLongPress.getValue();
        ShakePlayback shakePlayback = (ShakePlayback) this.activeShake.getValue();
        PetCharacter character = (PetCharacter) this.draggedPet.getValue();
        if (activeLongPressInteraction == null && shakePlayback == null && character == null) {
            // RestScreenEffect passes the same four arguments to handleTapCancelled, so both paths
            // reset the controller and idle states the same way.
            LongPressMotionKt.handleTapCancelled(this.playbackController, this.companionPlayback, this.idleDelay, this.idleCount);
            // showSettings is set only after handleTapCancelled has run.
            this.showSettings.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
