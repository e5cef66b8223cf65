package c0;

import kotlin.Unit;

/** Stand-in for a material3 sheet suspend lambda under its short name (kind 7: partialExpand settles the sheet half open). */
public final class b1_2 extends k4.i_2 implements r4.e {
    private final i2_2 sheetState;
    private final int kind;

    public b1_2(i2_2 sheetState, i4.c_2 completion, int kind) {
        super(2, completion);
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public i4.c_2 n(i4.c_2 completion, Object value) { return new b1_2(sheetState, completion, kind); }

    @Override
    public Object e(Object scope, Object completion) { return ((b1_2) n((i4.c_2) completion, scope)).p(Unit.INSTANCE); }

    @Override
    public Object p(Object result) {
        sheetState.c.settle(j2_2.PartiallyExpanded);
        return Unit.INSTANCE;
    }
}
