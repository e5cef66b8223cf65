package app.pet.ui;

import android.os.SystemClock;

import app.update.PetCharacter;

import kotlin.Unit;

/**
 * Ends a drag. Reports the release with the stored values unless the drag has gone stale, then
 * clears drag state.
 */
public final class DragResetAction implements r4.a_2 {
    public final s4.s_2 dragStart;
    public final s4.p_2 dragFlag;
    public final PetCharacter character;
    public final s4.t_2 dragValue;
    public final s4.q_2 startX;
    public final s4.q_2 startY;
    public final f0.y0_2 pointerHandler;
    public final f0.y0_2 velocity;
    public final f0.y0_2 dragStateHolder;

    public DragResetAction(
        s4.s_2 dragStart,
        s4.p_2 dragFlag,
        PetCharacter character,
        s4.t_2 dragValue,
        s4.q_2 startX,
        s4.q_2 startY,
        f0.y0_2 pointerHandler,
        f0.y0_2 velocity,
        f0.y0_2 dragStateHolder
    ) {
        this.dragStart = dragStart;
        this.dragFlag = dragFlag;
        this.character = character;
        this.dragValue = dragValue;
        this.startX = startX;
        this.startY = startY;
        this.pointerHandler = pointerHandler;
        this.velocity = velocity;
        this.dragStateHolder = dragStateHolder;
    }

    @Override
    public final Object a() {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - this.dragStart.d;
        // After 120 ms without movement the release carries no velocity
        boolean isStale = elapsed > 120L;
        s4.p_2 takingQuick = this.dragFlag;
        if (takingQuick.d) {
            r4.h_2 pointerHandler = (r4.h_2) this.pointerHandler.getValue();
            Object dragValueProvider = this.dragValue.d;
            // A stale release sends zero for both components. For example, 150 ms since dragStart
            // is over the 120 ms limit.
            Float startXProvider = isStale ? 0.0f : startX.d;
            Float startYProvider = isStale ? 0.0f : startY.d;
            pointerHandler.g(character, dragValueProvider, startXProvider, startYProvider, Boolean.FALSE);
        }
        // Cleared after reporting, so a second call reports nothing.
        takingQuick.d = false;
        velocity.setValue(Float.valueOf(0.0f));
        DragState currentState = (DragState) dragStateHolder.getValue();
        // Only DRAG returns to NONE. Any other mode is left as it is.
        if (currentState == DragState.DRAG) {
            dragStateHolder.setValue(DragState.NONE);
        }
        return Unit.INSTANCE;
    }
}
