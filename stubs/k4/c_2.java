package k4;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's ContinuationImpl under its short name: p is invokeSuspend, f the intercepted continuation once made. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation<Object> {
    public Continuation f;

    public c_2(Continuation completion) { super(completion); }

    public abstract Object p(Object result) throws Exception;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return p(result);
        } catch (Exception e) {
            throw c_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Exception> T rethrow(Exception e) throws T { throw (T) e; }
}
