package g5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' DispatchedContinuation under its short name; the dispatcher makes the real one. */
public final class f_2 implements Continuation<Object> {
    private final Continuation<Object> real;

    public f_2(b5.s_2 dispatcher, k4.c_2 continuation) { this.real = dispatcher.interceptContinuation(continuation); }

    @Override public CoroutineContext getContext() { return real.getContext(); }

    @Override public void resumeWith(Object result) { real.resumeWith(result); }
}
