package app.pet.ui;

import androidx.compose.runtime.MutableState;
import app.update.PlaybackController;
import app.update.PlaybackStateHolder;
import app.update.SoundEffectPlayer;
import app.update.SoundStateHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Runs on each emitted value and returns the home screen to a resting state.
 */
public final class LifecycleEffect implements FlowCollector {
    public final SoundEffectPlayer registry;

    public final MutableState showHome;

    public final MutableState showBack;

    public final MutableState pending;

    public final PlaybackController owner;

    public final MutableState inflater;

    public final SoundStateHolder startAction;

    public final MutableState stopAction;

    public final PlaybackStateHolder event;

    public final MutableState state;

    public LifecycleEffect(DragLayer dragLayer, SoundEffectPlayer registry, MutableState showHome, MutableState showBack, MutableState pending, PlaybackController owner, MutableState inflater, SoundStateHolder startAction, MutableState stopAction, PlaybackStateHolder event, MutableState state) {
        this.registry = registry;
        this.showHome = showHome;
        this.showBack = showBack;
        this.pending = pending;
        this.owner = owner;
        this.inflater = inflater;
        this.startAction = startAction;
        this.stopAction = stopAction;
        this.event = event;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = (Unit) value;
        Boolean hidden = Boolean.FALSE;
        // Both overlays are hidden and pending is cleared before any interaction is finished.
        this.showHome.setValue(hidden);
        this.showBack.setValue(hidden);
        this.pending.setValue(null);
        SoundEffectPlayer soundEffectPlayer = this.registry;
        // stopAll runs while holding the player's own lock, so it cannot interleave with other
        // code holding that lock.
        synchronized (soundEffectPlayer.lock) {
            soundEffectPlayer.stopAll();
        }
        // All three interactions are finished with the reason "lifecycle".
        LongPressMotionKt.finishInteraction(this.owner, this.inflater);
        LongPressMotionKt.finishPressInteraction(this.startAction, this.stopAction, "lifecycle");
        LongPressMotionKt.finishFocusInteraction(this.event, this.state, "lifecycle");
        return Unit.INSTANCE;
    }
}
