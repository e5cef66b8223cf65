package j4;

import kotlin.ResultKt;

/** Stand-in for the frame of a suspend function started directly with a context, under its short name: it passes the result on. */
public final class e extends kotlin.coroutines.jvm.internal.ContinuationImpl implements k4.a_2, i4.c_2<Object> {
    public e(i4.c_2 completion, i4.h_2 context) { super(completion, context); }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
