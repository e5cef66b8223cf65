/*
 * Adapts a no-argument callback to a one-argument function: modes 0 and 1 run the callback, ignore
 * the argument and return Unit, while other modes return the callback's result as a float.
 */
package app.gesture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function1 {
    public final int mode;
    public final Function0 callback;

    public CallbackAction(Function0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.mode) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                ((Float) it).getClass();
                // The callback must return a Number.
                return ((Number) this.callback.invoke()).floatValue();
        }
    }
}
