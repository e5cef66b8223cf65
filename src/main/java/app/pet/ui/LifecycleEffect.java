/*
 * Resets the home screen whenever the collected flow emits; the emitted value itself is never
 * read. Each emission hides the rest and prompt overlays, drops any dragged pet and stops the
 * sound player, then ends the companion, long-press and shake interactions. The MutableState
 * objects and holders are shared with whoever built the collector, so its next recomposition sees
 * these writes. emit returns Unit without suspending.
 */
package app.pet.ui;

import androidx.compose.runtime.MutableState;
import app.update.PlaybackController;
import app.update.PlaybackStateHolder;
import app.update.SoundEffectPlayer;
import app.update.SoundStateHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LifecycleEffect implements FlowCollector {
    public final SoundEffectPlayer soundPlayer;

    public final MutableState showRest;

    public final MutableState promptVisible;

    public final MutableState draggedPet;

    public final PlaybackController controller;

    public final MutableState companionPlayback;

    public final SoundStateHolder pressHolder;

    public final MutableState activeLongPress;

    public final PlaybackStateHolder shakeHolder;

    public final MutableState activeShake;

    public LifecycleEffect(DragLayer dragLayer, SoundEffectPlayer soundPlayer, MutableState showRest, MutableState promptVisible, MutableState draggedPet, PlaybackController controller, MutableState companionPlayback, SoundStateHolder pressHolder, MutableState activeLongPress, PlaybackStateHolder shakeHolder, MutableState activeShake) {
        this.soundPlayer = soundPlayer;
        this.showRest = showRest;
        this.promptVisible = promptVisible;
        this.draggedPet = draggedPet;
        this.controller = controller;
        this.companionPlayback = companionPlayback;
        this.pressHolder = pressHolder;
        this.activeLongPress = activeLongPress;
        this.shakeHolder = shakeHolder;
        this.activeShake = activeShake;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Boolean hidden = Boolean.FALSE;
        // Both overlays are hidden and draggedPet is cleared before any interaction is finished.
        this.showRest.setValue(hidden);
        this.promptVisible.setValue(hidden);
        this.draggedPet.setValue(null);
        SoundEffectPlayer soundEffectPlayer = this.soundPlayer;
        // stopAll runs while holding the player's lock, so it cannot interleave with other code
        // that synchronizes on that same lock.
        synchronized (soundEffectPlayer.lock) {
            soundEffectPlayer.stopAll();
        }
        // The companion playback is ended first through the controller. Then come the press and
        // shake interactions.
        LongPressMotionKt.finishInteraction(this.controller, this.companionPlayback);
        // Press and focus finishes both get the reason "lifecycle", together with their holder and
        // the matching MutableState.
        LongPressMotionKt.finishPressInteraction(this.pressHolder, this.activeLongPress, "lifecycle");
        LongPressMotionKt.finishFocusInteraction(this.shakeHolder, this.activeShake, "lifecycle");
        return Unit.INSTANCE;
    }
}
