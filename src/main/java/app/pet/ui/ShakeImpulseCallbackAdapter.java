package app.pet.ui;

import app.update.ShakeImpulse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adapts a one-argument callback for use as a collector. emit calls the callback directly and returns
 * without suspending.
 */
public final class ShakeImpulseCallbackAdapter implements FlowCollector, FunctionAdapter {

    public final Function1 callback;

    public ShakeImpulseCallbackAdapter(Function1 callback) { this.callback = callback; }

    @Override
    public final FunctionReferenceImpl getFunctionDelegate() {
        return new FunctionReferenceImpl(2, callback, Intrinsics.Kotlin.class, "suspendConversion0", "invokeSuspend$suspendConversion0(Lkotlin/jvm/functions/Function1;Licu/caladan/pal/ShakeImpulse;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    /**
     * Equality goes through the function reference from getFunctionDelegate(). Adapters wrapping the same callback
     * compare equal, and hashCode agrees with that.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ShakeImpulse impulse = (ShakeImpulse) value;
        callback.invoke(impulse);
        return Unit.INSTANCE;
    }

}
