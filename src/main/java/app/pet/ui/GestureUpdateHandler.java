/*
 * Handles three per-event callbacks, chosen by mode. Mode 0 receives the id of a finished
 * playback. Only when that id matches both the Compose state and the controller's active playback
 * does it return the motion to its bag, clear both, set the next idle delay and increment the idle
 * count. Modes 1 and 2 run on each animation frame. They pass the change in animated value to the
 * object held in tapState and cancel the animation when that object stops keeping up or, in mode
 * 2, when shouldStop says so.
 */
package app.pet.ui;

import androidx.compose.runtime.MutableState;
import app.update.CompanionMotion;
import app.update.CompanionMotionPlayback;
import app.update.PlaybackController;
import app.update.PlaybackMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.FloatRef;

public final class GestureUpdateHandler implements Function1 {

    public final int mode;
    public final Object owner;

    public final Object tapState;

    public final Object expiryState;

    public final Object counterState;

    /**
     * The four slots hold different types in each mode. Mode 1 never reads counterState; modes 0
     * and 2 use all four.
     */
    public GestureUpdateHandler(Object owner, Object tapState, Object expiryState, Object counterState, int mode) { this.mode = mode; this.owner = owner; this.tapState = tapState; this.expiryState = expiryState; this.counterState = counterState; }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                PlaybackController playbackController = (PlaybackController) this.owner;
                MutableState companionPlayback = (MutableState) this.tapState;
                MutableState idleDelay = (MutableState) this.expiryState;
                MutableState idleCount = (MutableState) this.counterState;
                long playbackId = (Long) obj;
                CompanionMotionPlayback activeTap = (CompanionMotionPlayback) companionPlayback.getValue();
                // A mismatched id, such as one from a playback already replaced or cleared, is
                // dropped here, so a late completion cannot end a newer playback.
                if (activeTap == null || activeTap.token != playbackId) {
                    activeTap = null;
                }
                if (activeTap != null) {
                    CompanionMotionPlayback playback = playbackController.activePlayback;
                    if (playback != null) {
                        // The controller must hold the same token too. If either side holds a
                        // different playback, nothing changes.
                        if (playback.token != playbackId) {
                            playback = null;
                        }
                        if (playback != null) {
                            CompanionMotion activeMotion = playback.motion;
                            // Return the finished motion to the bag it was drawn from.
                            (activeMotion.mode == PlaybackMode.TAP ? playbackController.tapBag : playbackController.idleBag).completeReservation(activeMotion);
                            // Clearing the controller's activePlayback lets the tap handler start
                            // a new motion, since it only starts one when this is null.
                            playbackController.activePlayback = null;
                            companionPlayback.setValue(null);
                            // After an AUTO_IDLE motion, the next delay is random in 12000..19999
                            // ms, because nextInt(8000) yields 0..7999. After any other mode it is
                            // a fixed 30000 ms.
                            idleDelay.setValue(activeTap.motion.mode == PlaybackMode.AUTO_IDLE ? playbackController.random.nextInt(8000) + 12000L : 30000L);
                            idleCount.setValue(((Number) idleCount.getValue()).intValue() + 1);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                FloatRef lastValue = (FloatRef) this.owner;
                q.e2_2 scrollScope = (q.e2_2) this.tapState;
                FloatRef velocity = (FloatRef) this.expiryState;
                n.j_2 animation = (n.j_2) obj;
                // dragDelta is the value change since the previous frame. lastValue moves to the
                // current value even when less than the full delta is consumed.
                float dragDelta = ((Number) animation.e.getValue()).floatValue() - lastValue.element;
                float consumed = scrollScope.a(dragDelta);
                lastValue.element = ((Number) animation.e.getValue()).floatValue();
                // velocity is overwritten every frame, so after a cancel it holds the value from
                // the last frame handled.
                velocity.element = ((Number) animation.a.b.invoke(animation.f)).floatValue();
                // Stop the animation once the scroll can no longer follow it.
                if (Math.abs(dragDelta - consumed) > 0.5f) {
                    // A leftover above 0.5 stops the animation. For example, a delta of 10 with 9
                    // consumed leaves 1, which sets running to false and calls cancel.
                    animation.i.setValue(Boolean.FALSE);
                    animation.d.invoke();
                }
                return Unit.INSTANCE;
            }

            default: {
                FloatRef lastValue = (FloatRef) this.owner;
                q.i1_2 scrollLogic = (q.i1_2) this.tapState;
                q.g2_2 scrollScope = (q.g2_2) this.expiryState;
                Function1 shouldStop = (Function1) this.counterState;
                n.j_2 animation = (n.j_2) obj;
                MutableState valueState = animation.e;
                Function0 cancel = animation.d;
                MutableState runningState = animation.i;
                // progress is measured from lastValue. When the first check passes, lastValue is
                // left unchanged, so the same delta is measured again on the next frame.
                float progress = ((Number) valueState.getValue()).floatValue() - lastValue.element;
                if (!q.j1_2.a(progress)) {
                    // If the part not taken by scrollLogic.e also fails the check, the animation
                    // stops and the frame ends without advancing lastValue.
                    if (!q.j1_2.a(progress - scrollLogic.e(scrollScope, progress))) {
                        runningState.setValue(Boolean.FALSE);
                        cancel.invoke();
                        return Unit.INSTANCE;
                    }
                    lastValue.element += progress;
                }
                // shouldStop sees the updated lastValue on every frame and can end the animation
                // even after a step was fully applied.
                if ((Boolean) shouldStop.invoke(lastValue.element)) {
                    runningState.setValue(Boolean.FALSE);
                    cancel.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
