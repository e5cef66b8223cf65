/*
 * Wraps one MutableState and does one fixed action on it per call, chosen by mode: mode 0 returns
 * the held value, modes 1 and 2 store false, and any other mode advances the long-press
 * interaction held in the state. The advance derives a 0..1 progress from the time since the press
 * began, records a trace sample, recomputes the swipe motion and stores the copied interaction
 * back. A missing or released interaction is written back as read.
 */
package app.gesture;

import android.os.SystemClock;
import androidx.compose.runtime.MutableState;
import app.motion.MotionMath;
import app.pet.ui.ActiveLongPressInteraction;
import app.update.LongPressControl;
import app.update.LongPressGestureTrace;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class AnimatedValueUpdater implements Function0 {
    public final int mode;
    public final MutableState valueHolder;

    public AnimatedValueUpdater(MutableState valueHolder, int mode) {
        this.mode = mode;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return (q1.u_2) this.valueHolder.getValue();
            }
            case 1: {
                this.valueHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.valueHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                MutableState valueHolder = this.valueHolder;
                ActiveLongPressInteraction currentInteraction = (ActiveLongPressInteraction) valueHolder.getValue();
                ActiveLongPressInteraction updatedInteraction;

                // Both the null case and the released case below re-read the state and write that
                // same value back, so the state keeps its value.
                if (currentInteraction == null) {
                    updatedInteraction = (ActiveLongPressInteraction) valueHolder.getValue();
                } else {
                    ActiveLongPressInteraction active = currentInteraction.released ? null : currentInteraction;

                    if (active == null) {
                        updatedInteraction = (ActiveLongPressInteraction) valueHolder.getValue();
                    } else {
                        long startTimeMillis = active.startedAtMillis;
                        // This is the elapsed time since the press started.
                        float heldMillis = (float) (SystemClock.uptimeMillis() - startTimeMillis);
                        // Progress reaches 1 after 1800 ms: a press held 900 ms gives 0.5, and one
                        // held 3600 ms gives 2.0, which the clamp below cuts to 1.0.
                        float rawProgress = heldMillis / 1800.0f;
                        float progress = RangesKt.coerceIn(rawProgress, 0.0f, 1.0f);
                        // Uptime is read a second time, so elapsedMillis can be a little larger
                        // than the value behind progress.
                        long elapsedMillis = SystemClock.uptimeMillis() - startTimeMillis;
                        LongPressControl control = LongPressControl.copy(active.control, 0.0f, 0.0f, RangesKt.coerceIn(progress, 0.0f, 1.0f), 3);
                        LongPressGestureTrace trace = active.trace.addSample(control.horizontal, control.vertical, elapsedMillis);
                        // The motion is recomputed from the playback motion with the new control
                        // and with the trace that already holds this sample.
                        updatedInteraction = ActiveLongPressInteraction.copy(active, control, trace, MotionMath.computeSwipeMotion(active.playback.motion, control, trace), 199);
                    }
                }

                valueHolder.setValue(updatedInteraction);
                return Unit.INSTANCE;
            }
        }
    }
}
