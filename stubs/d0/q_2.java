package d0;

import kotlin.Unit;

/** Stand-in for a material3 tooltip suspend lambda under its short name (kind 0: dismisses the tooltip). */
public final class q_2 extends k4.i_2 implements r4.e {
    private final app.gesture.j3_2 tooltipState;
    private final int kind;

    public q_2(app.gesture.j3_2 tooltipState, i4.c_2 completion, int kind) {
        super(2, completion);
        this.tooltipState = tooltipState;
        this.kind = kind;
    }

    @Override
    public i4.c_2 n(i4.c_2 completion, Object value) { return new q_2(tooltipState, completion, kind); }

    @Override
    public Object e(Object scope, Object completion) { return ((q_2) n((i4.c_2) completion, scope)).p(Unit.INSTANCE); }

    @Override
    public Object p(Object result) {
        tooltipState.a();
        return Unit.INSTANCE;
    }
}
