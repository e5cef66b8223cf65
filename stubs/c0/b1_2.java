package c0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Stand-in for a material3 sheet suspend lambda under its short name (kind 7: partialExpand settles the sheet half open). */
public final class b1_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final i2_2 sheetState;
    private final int kind;

    public b1_2(i2_2 sheetState, Continuation completion, int kind) {
        super(2, completion);
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) { return new b1_2(sheetState, completion, kind); }

    @Override
    public Object invoke(Object scope, Object completion) { return ((b1_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public Object invokeSuspend(Object result) {
        // Settles at once, without animating or material3's check that skipPartiallyExpanded is
        // false.
        sheetState.c.settle(j2_2.PartiallyExpanded);
        return Unit.INSTANCE;
    }
}
