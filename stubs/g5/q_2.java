package g5;

/** Stand-in for kotlinx.coroutines' ScopeCoroutine under its short name: S is makeCompletingOnce. */
public class q_2<T> extends kotlinx.coroutines.internal.ScopeCoroutine<T> {
    public q_2(i4.h_2 context, i4.c_2<T> uCont) { super(context, uCont); }

    public final Object S(Object proposedUpdate) { return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate); }
}
