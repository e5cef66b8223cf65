package app.pet.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * End and cancel action. It calls the function held in pressedState only when the shared flag is
 * set, then clears the flag. LONG_PRESS drops to NONE, and any other long-press state is left as
 * it is.
 */
public final class ResetLongPressAction implements Function0 {
    public final int mode;
    public final BooleanRef interaction;
    public final MutableState pressedState;
    public final MutableState longPressState;

    public ResetLongPressAction(BooleanRef interaction, MutableState pressedState, MutableState longPressState, int mode) {
        this.mode = mode;
        this.interaction = interaction;
        this.pressedState = pressedState;
        this.longPressState = longPressState;
    }

    @Override
    public final Object invoke() {
        // Both modes do the same work. The mode only tells apart the end (0) and cancel (1)
        // instances built by PointerLongPressHandler.
        switch (mode) {
            case 0: {
                BooleanRef interaction = this.interaction;
                if (interaction.element) {
                    ((Function0) this.pressedState.getValue()).invoke();
                }
                // Clearing the flag after the call means a second invoke does not run the callback
                // again.
                interaction.element = false;
                MutableState state = this.longPressState;
                if ((DragState) state.getValue() == DragState.LONG_PRESS) {
                    state.setValue(DragState.NONE);
                }
                return Unit.INSTANCE;
            }

            default: {
                BooleanRef interaction_2 = this.interaction;
                if (interaction_2.element) {
                    ((Function0) this.pressedState.getValue()).invoke();
                }
                interaction_2.element = false;
                MutableState state_2 = this.longPressState;
                if ((DragState) state_2.getValue() == DragState.LONG_PRESS) {
                    state_2.setValue(DragState.NONE);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
