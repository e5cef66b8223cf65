/*
 * Decides, as a drag begins, whether it becomes a pet drag, and if so prepares the shared drag
 * holders. The drag is accepted only if enabledState is true, the gesture is NONE, and the time
 * since downTimes[0] is below the limit read through the layout node. The result is written to
 * dragFlag in every case. On acceptance it sets the gesture to DRAG, stores the current home
 * position as the drag spot, zeroes both velocities, stamps lastMoveTime and calls the pickup
 * callback with the character. DragResetAction reads the same kinds of holders when it reports the
 * release.
 */
package app.pet.ui;

import android.os.SystemClock;

import androidx.compose.runtime.MutableState;

import app.update.PetCharacter;
import app.update.PetHomePosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DragStartHandler implements Function1 {
    public final long[] downTimes;
    public final BooleanRef dragFlag;
    public final m1.s_2 layoutNode;
    public final ObjectRef dragSpot;
    public final FloatRef velocityX;
    public final FloatRef velocityY;
    public final LongRef lastMoveTime;
    public final PetCharacter character;
    public final MutableState enabledState;
    public final MutableState gestureState;
    public final MutableState home;
    public final MutableState pickup;

    public DragStartHandler(
        long[] downTimes,
        BooleanRef dragFlag,
        m1.s_2 layoutNode,
        ObjectRef dragSpot,
        FloatRef velocityX,
        FloatRef velocityY,
        LongRef lastMoveTime,
        PetCharacter character,
        MutableState enabledState,
        MutableState gestureState,
        MutableState home,
        MutableState pickup
    ) {
        this.downTimes = downTimes;
        this.dragFlag = dragFlag;
        this.layoutNode = layoutNode;
        this.dragSpot = dragSpot;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.lastMoveTime = lastMoveTime;
        this.character = character;
        this.enabledState = enabledState;
        this.gestureState = gestureState;
        this.home = home;
        this.pickup = pickup;
    }

    @Override
    public final Object invoke(Object p0) {
        b1.b_2 event = (b1.b_2) p0;
        long now = SystemClock.uptimeMillis();
        // This is the time since downTimes[0] in uptime milliseconds. For example, a stored 1000
        // read at 1180 gives 180.
        long pressHoldMs = now - this.downTimes[0];
        boolean enabled = false;
        // The checks are nested, so the layout node is only consulted when the pet is enabled and
        // no other gesture is running.
        if ((Boolean) (this.enabledState.getValue())) {
            DragState gestureState = (DragState) this.gestureState.getValue();
            if (gestureState == DragState.NONE) {
                m1.b0_2 pointerInputNode = (m1.b0_2) this.layoutNode;
                pointerInputNode.getClass();
                // A drag only starts while the press is still shorter than the long-press timeout
                if (pressHoldMs < s1.j_2.u(pointerInputNode).C.c()) enabled = true;
            }
        }
        // This is written before the early return, so a rejected start leaves the flag false and a
        // release action that checks it reports nothing.
        this.dragFlag.element = enabled;
        if (!enabled) return Unit.INSTANCE;
        this.gestureState.setValue(DragState.DRAG);
        PetHomePosition homePosition = (PetHomePosition) this.home.getValue();
        // The drag spot starts at the current home position, not at the event's position.
        this.dragSpot.element = homePosition;
        // The velocities restart at zero for each drag. lastMoveTime feeds the 120 ms staleness
        // check on release.
        this.velocityX.element = 0.0f;
        this.velocityY.element = 0.0f;
        long currentTime = SystemClock.uptimeMillis();
        this.lastMoveTime.element = currentTime;
        // Pickup is reported last, after every holder is ready for the drag.
        Function1 onPickup = (Function1) this.pickup.getValue();
        onPickup.invoke(this.character);
        return Unit.INSTANCE;
    }
}
