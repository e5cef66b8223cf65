/*
 * Ends a drag when invoked. If a drag is flagged, it reports the release through the callback held
 * in release, passing the character, the drag spot, both velocities and false. It then clears the
 * drag flag, zeroes the lean and moves the gesture back to NONE if it was DRAG. Both velocities
 * are replaced by zero when lastMoveTime is more than 120 ms old. The holders are read at call
 * time, so a lastMoveTime that is not refreshed on movement makes every release stale.
 */
package app.pet.ui;

import android.os.SystemClock;

import androidx.compose.runtime.MutableState;

import app.update.PetCharacter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DragResetAction implements Function0 {
    public final LongRef lastMoveTime;
    public final BooleanRef dragFlag;
    public final PetCharacter character;
    public final ObjectRef dragSpot;
    public final FloatRef velocityX;
    public final FloatRef velocityY;
    public final MutableState release;
    public final MutableState lean;
    public final MutableState gesture;

    public DragResetAction(
        LongRef lastMoveTime,
        BooleanRef dragFlag,
        PetCharacter character,
        ObjectRef dragSpot,
        FloatRef velocityX,
        FloatRef velocityY,
        MutableState release,
        MutableState lean,
        MutableState gesture
    ) {
        this.lastMoveTime = lastMoveTime;
        this.dragFlag = dragFlag;
        this.character = character;
        this.dragSpot = dragSpot;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.release = release;
        this.lean = lean;
        this.gesture = gesture;
    }

    @Override
    public final Object invoke() {
        long now = SystemClock.uptimeMillis();
        // The time is measured on the uptime clock, which is the clock DragStartHandler writes
        // into lastMoveTime. For example, a stamp of 5000 read at 5080 gives 80 ms, so the
        // velocities are kept.
        long elapsed = now - this.lastMoveTime.element;
        // After 120 ms without movement the release carries no velocity
        boolean isStale = elapsed > 120L;
        BooleanRef dragging = this.dragFlag;
        if (dragging.element) {
            Function5 onRelease = (Function5) this.release.getValue();
            Object spot = this.dragSpot.element;
            // A stale release sends zero for both components. For example, 150 ms since the last
            // move is over the 120 ms limit.
            Float releaseVelocityX = isStale ? 0.0f : velocityX.element;
            Float releaseVelocityY = isStale ? 0.0f : velocityY.element;
            // The last argument is false here. PetStateAction.releaseDrag makes the same call with
            // true and zero velocities.
            onRelease.invoke(character, spot, releaseVelocityX, releaseVelocityY, Boolean.FALSE);
        }
        // The flag is cleared even when no drag was flagged, so a second invocation reports no
        // further release.
        dragging.element = false;
        lean.setValue(Float.valueOf(0.0f));
        DragState currentState = (DragState) gesture.getValue();
        // Only DRAG is reset. Any other gesture state set in the meantime is left as it is.
        if (currentState == DragState.DRAG) {
            gesture.setValue(DragState.NONE);
        }
        return Unit.INSTANCE;
    }
}
