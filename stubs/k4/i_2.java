package k4;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's SuspendLambda under its short name: n is create, p is invokeSuspend. */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.coroutines.jvm.internal.SuspendFunction, i4.c_2<Object>, a_2 {
    public i_2(int arity, i4.c_2 completion) { super(completion); }

    @Override
    public abstract i4.c_2 n(i4.c_2 completion, Object value);

    public abstract Object p(Object result);

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return n(i4.c_2.of((Continuation<Object>) completion), value);
    }

    @Override
    protected Object invokeSuspend(Object result) { return p(result); }

    /** Called as a suspend function (invoke(value, continuation)), the compiled e gets the continuation under its short name. */
    public Object invoke(Object value, Object completion) {
        return ((r4.e) this).e(value, i4.c_2.of((Continuation<Object>) completion));
    }
}
