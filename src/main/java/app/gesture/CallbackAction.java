package app.gesture;

import kotlin.Unit;

public final class CallbackAction implements r4.c_2 {
    public final int mode;
    public final r4.a_2 callback;

    public CallbackAction(r4.a_2 callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override
    public final Object j(Object it) {
        // Modes 0 and 1 both run the callback and return the unit value.
        switch (this.mode) {
            case 0:
                this.callback.a();
                return Unit.INSTANCE;
            case 1:
                this.callback.a();
                return Unit.INSTANCE;
            // Any other mode requires a non-null Float argument, or it throws before the callback
            // runs. It then returns the callback's Number result as a float.
            default:
                ((Float) it).getClass();
                return ((Number) this.callback.a()).floatValue();
        }
    }
}
