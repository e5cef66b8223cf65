package app.gesture;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddingComposable implements Function2 {
    public final float top;
    public final float bottom;

    public PaddingComposable(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        f0.g0_2 n = (f0.g0_2) composerArg;
        int scale = ((Number) intValue).intValue();

        // When n.P allows, emits t.i_2.a with a modifier built from top and bottom. Otherwise it
        // skips with n.S().
        if (n.P(scale & 1, (scale & 3) != 2)) {
            float f = this.top;
            float f2 = this.bottom;
            // top and bottom are passed as the first and second arguments, in that order.
            v0.l_2 f3 = t.x0_2.f(f, f2);
            t.i_2.a(f3, n, 0);
        } else {
            n.S();
        }
        return Unit.INSTANCE;
    }
}
