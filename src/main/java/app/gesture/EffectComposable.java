package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EffectComposable implements Function2 {
    public final int mode;
    public final ComposableLambda stateHolder;

    /**
     * The middle constructor argument is discarded. Only the third one selects the mode.
     */
    public EffectComposable(ComposableLambda stateHolder, int state, int fadeAnimation) {
        this.mode = fadeAnimation;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        Composer n = (Composer) composerArg;
        ((Number) intValue).intValue();

        // Mode 0 calls c0.f2_2.a with flags derived from 55. Any other mode calls d4.a_2.a with
        // flags derived from 7.
        switch (this.mode) {
            case 0: {
                int state = RecomposeScopeImplKt.updateChangedFlags(55);
                c0.f2_2.a(this.stateHolder, n, state);
                break;
            }
            default: {
                int state0 = RecomposeScopeImplKt.updateChangedFlags(7);
                d4.a_2.a(this.stateHolder, n, state0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
