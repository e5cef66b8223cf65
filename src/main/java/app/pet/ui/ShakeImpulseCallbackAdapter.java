package app.pet.ui;

import app.update.ShakeImpulse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument callback for use as a collector. m calls the callback directly and returns
 * without suspending.
 */
public final class ShakeImpulseCallbackAdapter implements e5.f_2, s4.f_2 {

    public final Function1 callback;

    public ShakeImpulseCallbackAdapter(Function1 function) { this.callback = function; }

    @Override
    public final s4.h_2 a() {
        return new s4.h_2(2, callback, s4.i_2.class, "suspendConversion0", "invokeSuspend$suspendConversion0(Lkotlin/jvm/functions/Function1;Licu/caladan/pal/ShakeImpulse;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
    }

    /**
     * Equality goes through the function reference from a(). Adapters wrapping the same callback
     * compare equal, and hashCode agrees with that.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof e5.f_2) && (obj instanceof s4.f_2)) {
            return a().equals(((s4.f_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        ShakeImpulse impulse = (ShakeImpulse) obj;
        callback.invoke(impulse);
        return Unit.INSTANCE;
    }

}
