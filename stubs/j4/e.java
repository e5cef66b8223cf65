package j4;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for the frame of a suspend function started directly with a context, under its short name: it passes the result on. */
public final class e extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation<Object> {
    public e(Continuation completion, CoroutineContext context) { super(completion, context); }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
