package d0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Stand-in for a material3 tooltip suspend lambda under its short name (kind 0: dismisses the tooltip). */
public final class q_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final app.gesture.j3_2 tooltipState;
    private final int kind;

    public q_2(app.gesture.j3_2 tooltipState, Continuation completion, int kind) {
        super(2, completion);
        this.tooltipState = tooltipState;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) { return new q_2(tooltipState, completion, kind); }

    @Override
    public Object invoke(Object scope, Object completion) { return ((q_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public Object invokeSuspend(Object result) {
        // The result is never checked here, unlike compiled Kotlin lambdas, which first rethrow a
        // failed result.
        tooltipState.a();
        return Unit.INSTANCE;
    }
}
