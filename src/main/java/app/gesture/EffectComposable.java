/*
 * Passes the stored content to one of two composables by mode: mode 0 calls c0.f2_2.a and any
 * other mode calls d4.a_2.a.
 */
package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EffectComposable implements Function2 {
    public final int mode;
    public final ComposableLambda content;

    public EffectComposable(ComposableLambda content, int changed, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        Composer composer = (Composer) composerArg;

        switch (this.mode) {
            case 0: {
                // Each branch uses its own fixed flags, 55 here and 7 below, and the flags given
                // to invoke are not read.
                int flags = RecomposeScopeImplKt.updateChangedFlags(55);
                c0.f2_2.a(this.content, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                d4.a_2.a(this.content, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
