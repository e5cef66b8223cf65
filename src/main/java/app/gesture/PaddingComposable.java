package app.gesture;

import androidx.compose.runtime.Composer;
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
        Composer n = (Composer) composerArg;
        int scale = ((Number) intValue).intValue();

        // When n.shouldExecute allows, emits t.i_2.a with a modifier built from top and bottom. Otherwise it
        // skips with n.skipToGroupEnd().
        if (n.shouldExecute((scale & 3) != 2, scale & 1)) {
            float f = this.top;
            float f2 = this.bottom;
            // top and bottom are passed as the first and second arguments, in that order.
            v0.l_2 f3 = t.x0_2.f(f, f2);
            t.i_2.a(f3, n, 0);
        } else {
            n.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
