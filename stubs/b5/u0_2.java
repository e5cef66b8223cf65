package b5;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlinx.coroutines' Job under its short name, with the members a job copied here overrides: a cancel,
 * v and m invokeOnCompletion, n getCancellationException, i attachChild, b isActive, o join.
 */
public interface u0_2 extends CoroutineContext.Element {
    void a(CancellationException cause);

    g0_2 v(Function1 handler);

    CancellationException n();

    g0_2 m(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    k_2 i(b1_2 child);

    boolean b();

    boolean isCancelled();

    Object o(k4.c_2 continuation);

    boolean start();
}
