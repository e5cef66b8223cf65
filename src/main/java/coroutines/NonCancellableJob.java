/*
 * Singleton job that stays active and ignores cancellation. Cancelling does nothing, handler and
 * child registrations return b5.f1_2.d without keeping the handler, b reports true and isCancelled
 * reports false. n and o, which would need a finished job, throw instead, and start returns false.
 */
package coroutines;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements b5.u0_2 {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(b5.t_2.e);

    public NonCancellableJob(CoroutineContext.Key key) {
        super(key);
    }

    /**
     * Cancelling has no effect, so the job never leaves the active state.
     */
    @Override
    public final void a(CancellationException cause) {
    }

    @Override
    public final b5.g0_2 v(Function1 handler) {
        return b5.f1_2.d;
    }

    @Override
    public final CancellationException n() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final b5.g0_2 m(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return b5.f1_2.d;
    }

    @Override
    public final b5.k_2 i(b5.b1_2 child) {
        return b5.f1_2.d;
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final Object o(k4.c_2 continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
