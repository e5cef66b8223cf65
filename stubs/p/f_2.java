/*
 * Emits press to node.t once, passing on emit's suspension, then gives Unit on resume; a null t
 * gives Unit at once.
 */
package p;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Stand-in for a foundation coroutine body under its short name: sends a press to the node's interaction source t. */
public final class f_2 extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final y_2 node;
    public final r.k_2 press;
    public final int kind;
    private int label;

    public f_2(y_2 node, r.k_2 press, Continuation completion, int kind) {
        super(2, completion);
        this.node = node;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) { return new f_2(node, press, completion, kind); }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((f_2) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 1 || node.t == null) return kotlin.Unit.INSTANCE;
        label = 1;
        Object sent = node.t.emit(press, this);
        return sent == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sent : kotlin.Unit.INSTANCE;
    }
}
