/*
 * Turns a shake impulse into a new shake playback, but only when nothing else is going on: the
 * rest screen is not showing, no long press is active, no shake is playing and no character is
 * dragged. When those checks pass, it hides the prompt, cancels any tap or idle motion and asks
 * the shared shakeHolder for a playback. The holder gives one only when it has no current
 * playback, and the new playback is then published through activeShake. CharacterPickupHandler
 * checks activeShake to refuse a drag.
 */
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
import kotlin.ranges.RangesKt;

public final class ImpulseHandler implements Function1 {
    public final DragLayer dragLayer;
    public final ShakeSettings shakeSettings;
    public final PlaybackStateHolder shakeHolder;
    public final ShakeScheduler shakeScheduler;
    public final MutableState showRest;
    public final MutableState activeLongPress;
    public final MutableState activeShake;
    public final MutableState draggedCharacter;
    public final MutableState promptVisible;
    public final PlaybackController playbackController;
    public final MutableState companionPlayback;
    public final MutableState idleDelay;
    public final MutableState idleCount;

    public ImpulseHandler(DragLayer dragLayer, ShakeSettings shakeSettings, PlaybackStateHolder shakeHolder, ShakeScheduler shakeScheduler, MutableState showRest, MutableState activeLongPress, MutableState activeShake, MutableState draggedCharacter, MutableState promptVisible, PlaybackController playbackController, MutableState companionPlayback, MutableState idleDelay, MutableState idleCount) {
        this.dragLayer = dragLayer;
        this.shakeSettings = shakeSettings;
        this.shakeHolder = shakeHolder;
        this.shakeScheduler = shakeScheduler;
        this.showRest = showRest;
        this.activeLongPress = activeLongPress;
        this.activeShake = activeShake;
        this.draggedCharacter = draggedCharacter;
        this.promptVisible = promptVisible;
        this.playbackController = playbackController;
        this.companionPlayback = companionPlayback;
        this.idleDelay = idleDelay;
        this.idleCount = idleCount;
    }

    @Override
    public final Object invoke(Object o) {
        ShakeImpulse impulse = (ShakeImpulse) o;
        Intrinsics.checkNotNullParameter(impulse, "impulse");
        // Ignored while the rest screen shows or a long press is active. It is also ignored,
        // further down, while a shake plays or a character is dragged.
        if (!LongPressMotionKt.readBoolean(this.showRest) && ((ActiveLongPressInteraction) this.activeLongPress.getValue()) == null) {
            MutableState activeShake = this.activeShake;
            if (((ShakePlayback) activeShake.getValue()) == null && ((PetCharacter) this.draggedCharacter.getValue()) == null) {
                // These getClass calls only throw NullPointerException when the reference is null.
                this.dragLayer.getClass();
                Boolean hidden = Boolean.FALSE;
                // The prompt is hidden and the tap motion cancelled even when the holder already
                // has a current playback and no new shake starts.
                this.promptVisible.setValue(hidden);
                LongPressMotionKt.handleTapCancelled(this.playbackController, this.companionPlayback, this.idleDelay, this.idleCount);
                this.shakeSettings.getClass();
                this.shakeScheduler.getClass();
                PlaybackStateHolder playbackStateHolder = this.shakeHolder;
                playbackStateHolder.getClass();
                ShakePlayback started;
                // Only one shake plays at a time; a new one gets the next id and a clamped bias.
                if (playbackStateHolder.current != null) {
                    started = null;
                } else {
                    // The increment comes before use: with nextId at 4, the new shake gets id 5
                    // and nextId stays at 5.
                    long id = playbackStateHolder.nextId += 1L;
                    // One motion is taken from motionSource for each started shake; none is taken
                    // when the holder is busy.
                    ShakeMotion motion = (ShakeMotion) playbackStateHolder.motionSource.next();
                    float direction = impulse.direction;
                    float intensity = impulse.intensity;
                    // Only verticalBias is clamped to [-1, 1]; for example, 1.7 becomes 1. direction
                    // and intensity pass through unchanged.
                    float verticalBias = RangesKt.coerceIn(impulse.verticalBias, -1.0F, 1.0F);
                    // A new impulse object is built, so the caller's impulse keeps its unclamped
                    // bias.
                    ShakeImpulse clamped = new ShakeImpulse(direction, intensity, verticalBias);
                    // The same playback is stored as the holder's current one and returned, so
                    // later impulses find the holder busy until current is reset to null.
                    started = playbackStateHolder.current = new ShakePlayback(id, motion, clamped, true);
                }
                if (started != null) {
                    // activeShake is set only for a newly started shake. While it is non-null, the
                    // check above drops further impulses before they reach the holder.
                    activeShake.setValue(started);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
