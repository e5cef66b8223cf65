package app.pet.ui;

import androidx.compose.runtime.MutableState;
import app.update.PetCharacter;
import app.update.PlaybackController;
import app.update.PlaybackStateHolder;
import app.update.ShakeImpulse;
import app.update.ShakeMotion;
import app.update.ShakePlayback;
import app.update.ShakeScheduler;
import app.update.ShakeSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a shake impulse into a shake playback when nothing else is running.
 */
public final class ImpulseHandler implements Function1 {
    public final DragLayer dragLayer;
    public final ShakeSettings shakeSettings;
    public final PlaybackStateHolder stateHolder;
    public final ShakeScheduler shakeScheduler;
    public final MutableState interactionLock;
    public final MutableState activeLongPress;
    public final MutableState activeShake;
    public final MutableState draggedCharacter;
    public final MutableState promptVisible;
    public final PlaybackController tapTracker;
    public final MutableState pendingTap;
    public final MutableState pendingTapPosition;
    public final MutableState pendingTapTime;

    public ImpulseHandler(DragLayer dragLayer, ShakeSettings shakeSettings, PlaybackStateHolder stateHolder, ShakeScheduler shakeScheduler, MutableState interactionLock, MutableState activeLongPress, MutableState activeShake, MutableState draggedCharacter, MutableState promptVisible, PlaybackController tapTracker, MutableState pendingTap, MutableState pendingTapPosition, MutableState pendingTapTime) {
        this.dragLayer = dragLayer;
        this.shakeSettings = shakeSettings;
        this.stateHolder = stateHolder;
        this.shakeScheduler = shakeScheduler;
        this.interactionLock = interactionLock;
        this.activeLongPress = activeLongPress;
        this.activeShake = activeShake;
        this.draggedCharacter = draggedCharacter;
        this.promptVisible = promptVisible;
        this.tapTracker = tapTracker;
        this.pendingTap = pendingTap;
        this.pendingTapPosition = pendingTapPosition;
        this.pendingTapTime = pendingTapTime;
    }

    @Override
    public final Object invoke(Object o) {
        ShakeImpulse impulse = (ShakeImpulse) o;
        Intrinsics.checkNotNullParameter(impulse, "impulse");
        // Ignored while the interaction lock is set or a long press is active. It is also ignored,
        // further down, while a shake plays or a character is dragged.
        if (!LongPressMotionKt.readBoolean(this.interactionLock) && ((ActiveLongPressInteraction) this.activeLongPress.getValue()) == null) {
            MutableState activeShake = this.activeShake;
            if (((ShakePlayback) activeShake.getValue()) == null && ((PetCharacter) this.draggedCharacter.getValue()) == null) {
                this.dragLayer.getClass();
                Boolean hidden = Boolean.FALSE;
                // The prompt is hidden and the pending tap cancelled even when the holder already
                // has a current playback and no new shake starts.
                this.promptVisible.setValue(hidden);
                LongPressMotionKt.handleTapCancelled(this.tapTracker, this.pendingTap, this.pendingTapPosition, this.pendingTapTime);
                this.shakeSettings.getClass();
                this.shakeScheduler.getClass();
                PlaybackStateHolder playbackStateHolder = this.stateHolder;
                playbackStateHolder.getClass();
                ShakePlayback update;
                // Only one shake plays at a time; a new one gets the next id and a clamped strength.
                if (playbackStateHolder.current != null) {
                    update = null;
                } else {
                    // nextId is incremented before use, so each playback's id is one above the
                    // previous one.
                    long id = playbackStateHolder.nextId += 1L;
                    ShakeMotion motion = (ShakeMotion) playbackStateHolder.motionSource.next();
                    float x = impulse.direction;
                    float y = impulse.intensity;
                    // Only strength is clamped to [-1, 1]; for example, 1.7 becomes 1. x and y
                    // pass through unchanged.
                    float strength = m.h_2.p(impulse.verticalBias, -1.0F, 1.0F);
                    ShakeImpulse clamped = new ShakeImpulse(x, y, strength);
                    // From here on current is non-null, so every later impulse starts nothing
                    // while it stays set.
                    update = playbackStateHolder.current = new ShakePlayback(id, motion, clamped, true);
                }
                // activeShake changes only when a new playback was actually created.
                if (update != null) {
                    activeShake.setValue(update);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
