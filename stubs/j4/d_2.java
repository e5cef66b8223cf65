package j4;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Stand-in for the restricted frame of a suspend function started directly, under its short name: it passes the result on. */
public final class d_2 extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl implements Continuation<Object> {
    public d_2(Continuation completion) { super(completion); }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
