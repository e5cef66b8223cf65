package g5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' ScopeCoroutine under its short name: S is makeCompletingOnce, g uCont, y afterCompletion, z afterResume. */
public class q_2<T> extends kotlinx.coroutines.internal.ScopeCoroutine<T> {
    public final Continuation g;

    public q_2(CoroutineContext context, Continuation<T> uCont) { super(context, uCont); this.g = uCont; }

    @Override protected void afterCompletion(Object state) { y(state); }

    public void y(Object state) { super.afterCompletion(state); }

    @Override protected void afterResume(Object state) { z(state); }

    public void z(Object state) { super.afterResume(state); }

    public final Object S(Object proposedUpdate) { return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate); }
}
