package app.gesture;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddingComposable implements Function2 {
    public final float minHeight;
    public final float maxHeight;

    public PaddingComposable(float minHeight, float maxHeight) {
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) intValue).intValue();

        // When composer.shouldExecute allows, emits t.i_2.a with a modifier built from minHeight and maxHeight. Otherwise it
        // skips with composer.skipToGroupEnd().
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // minHeight and maxHeight are passed as the first and second arguments, in that order.
            v0.l_2 modifier = t.x0_2.f(this.minHeight, this.maxHeight);
            t.i_2.a(modifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
