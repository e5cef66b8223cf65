package app.pet.ui;

import android.os.SystemClock;

import app.update.PetCharacter;
import app.update.PetHomePosition;

import kotlin.Unit;

/**
 * Runs when a drag starts on one character. The drag is armed only if enabledState is true, no
 * gesture is running, and the press has been held for less than the pointer node's threshold.
 */
public final class DragStartHandler implements r4.c_2 {
    public final long[] downTimes;
    public final s4.p_2 dragFlag;
    public final m1.s_2 layoutNode;
    public final s4.t_2 dragValue;
    public final s4.q_2 startX;
    public final s4.q_2 startY;
    public final s4.s_2 startTime;
    public final PetCharacter character;
    public final f0.y0_2 enabledState;
    public final f0.y0_2 gestureState;
    public final f0.y0_2 pendingValue;
    public final f0.y0_2 onRelease;

    public DragStartHandler(
        long[] downTimes,
        s4.p_2 dragFlag,
        m1.s_2 layoutNode,
        s4.t_2 dragValue,
        s4.q_2 startX,
        s4.q_2 startY,
        s4.s_2 startTime,
        PetCharacter character,
        f0.y0_2 enabledState,
        f0.y0_2 gestureState,
        f0.y0_2 pendingValue,
        f0.y0_2 onRelease
    ) {
        this.downTimes = downTimes;
        this.dragFlag = dragFlag;
        this.layoutNode = layoutNode;
        this.dragValue = dragValue;
        this.startX = startX;
        this.startY = startY;
        this.startTime = startTime;
        this.character = character;
        this.enabledState = enabledState;
        this.gestureState = gestureState;
        this.pendingValue = pendingValue;
        this.onRelease = onRelease;
    }

    @Override
    public final Object j(Object p0) {
        b1.b_2 event = (b1.b_2) p0;
        long now = SystemClock.uptimeMillis();
        // downTimes[0] holds the last press time. For example, a press at 1000 ms seen at 1180 ms
        // gives 180.
        long pressHoldMs = now - this.downTimes[0];
        boolean enabled = false;
        if ((Boolean) (this.enabledState.getValue())) {
            DragState gestureState = (DragState) this.gestureState.getValue();
            if (gestureState == DragState.NONE) {
                m1.b0_2 pointerInputNode = (m1.b0_2) this.layoutNode;
                pointerInputNode.getClass();
                // A drag only starts while the press is still shorter than the long-press timeout
                if (pressHoldMs < s1.j_2.u(pointerInputNode).C.c()) enabled = true;
            }
        }
        // The flag is written even on rejection, so later move and end handlers see false and
        // ignore this gesture.
        this.dragFlag.d = enabled;
        if (!enabled) return Unit.INSTANCE;
        // DRAG is set before notifying, so the NONE check above rejects a second start until the
        // mode is reset.
        this.gestureState.setValue(DragState.DRAG);
        PetHomePosition homePosition = (PetHomePosition) this.pendingValue.getValue();
        this.dragValue.d = homePosition;
        // Accumulated values restart at zero for each drag. startTime feeds the 120 ms staleness
        // check on release.
        this.startX.d = 0.0f;
        this.startY.d = 0.0f;
        long currentTime = SystemClock.uptimeMillis();
        this.startTime.d = currentTime;
        r4.c_2 handler = (r4.c_2) this.onRelease.getValue();
        handler.j(this.character);
        return Unit.INSTANCE;
    }
}
