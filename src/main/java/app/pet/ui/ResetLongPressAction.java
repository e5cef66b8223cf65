package app.pet.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * End and cancel action. It calls the function callback holds only when the shared flag is
 * set, then clears the flag. LONG_PRESS drops to NONE, and any other long-press state is left as
 * it is.
 */
public final class ResetLongPressAction implements Function0 {
    public final int mode;
    public final BooleanRef held;
    public final MutableState callback;
    public final MutableState gesture;

    public ResetLongPressAction(BooleanRef held, MutableState callback, MutableState gesture, int mode) {
        this.mode = mode;
        this.held = held;
        this.callback = callback;
        this.gesture = gesture;
    }

    @Override
    public final Object invoke() {
        // Both modes do the same work. The mode only tells apart the end (0) and cancel (1)
        // instances built by PointerLongPressHandler.
        switch (mode) {
            case 0: {
                BooleanRef held = this.held;
                if (held.element) {
                    ((Function0) this.callback.getValue()).invoke();
                }
                // Clearing the flag after the call means a second invoke does not run the callback
                // again.
                held.element = false;
                MutableState gesture = this.gesture;
                if ((DragState) gesture.getValue() == DragState.LONG_PRESS) {
                    gesture.setValue(DragState.NONE);
                }
                return Unit.INSTANCE;
            }

            default: {
                BooleanRef held = this.held;
                if (held.element) {
                    ((Function0) this.callback.getValue()).invoke();
                }
                held.element = false;
                MutableState gesture = this.gesture;
                if ((DragState) gesture.getValue() == DragState.LONG_PRESS) {
                    gesture.setValue(DragState.NONE);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
