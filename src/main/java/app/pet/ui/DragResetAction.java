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

/**
 * Ends a drag. Reports the release with the stored values unless the drag has gone stale, then
 * clears drag state.
 */
public final class DragResetAction implements Function0 {
    public final LongRef dragStart;
    public final BooleanRef dragFlag;
    public final PetCharacter character;
    public final ObjectRef dragValue;
    public final FloatRef startX;
    public final FloatRef startY;
    public final MutableState pointerHandler;
    public final MutableState velocity;
    public final MutableState dragStateHolder;

    public DragResetAction(
        LongRef dragStart,
        BooleanRef dragFlag,
        PetCharacter character,
        ObjectRef dragValue,
        FloatRef startX,
        FloatRef startY,
        MutableState pointerHandler,
        MutableState velocity,
        MutableState dragStateHolder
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
    public final Object invoke() {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - this.dragStart.element;
        // After 120 ms without movement the release carries no velocity
        boolean isStale = elapsed > 120L;
        BooleanRef takingQuick = this.dragFlag;
        if (takingQuick.element) {
            Function5 pointerHandler = (Function5) this.pointerHandler.getValue();
            Object dragValueProvider = this.dragValue.element;
            // A stale release sends zero for both components. For example, 150 ms since dragStart
            // is over the 120 ms limit.
            Float startXProvider = isStale ? 0.0f : startX.element;
            Float startYProvider = isStale ? 0.0f : startY.element;
            pointerHandler.invoke(character, dragValueProvider, startXProvider, startYProvider, Boolean.FALSE);
        }
        // Cleared after reporting, so a second call reports nothing.
        takingQuick.element = false;
        velocity.setValue(Float.valueOf(0.0f));
        DragState currentState = (DragState) dragStateHolder.getValue();
        // Only DRAG returns to NONE. Any other mode is left as it is.
        if (currentState == DragState.DRAG) {
            dragStateHolder.setValue(DragState.NONE);
        }
        return Unit.INSTANCE;
    }
}
