package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The constructor used fixes the mode and the runtime types of extra and holder, and e casts them
 * back to those types. Passing mismatched values fails with ClassCastException.
 */
public final class ComposableWrapper implements Function2 {
    public final int mode;
    public final q2.t_2 input;
    public final c0.j3_2 options;
    public final Object extra;
    public final boolean enabled;
    public final Object holder;
    public final ComposableLambda content;
    public final int changed;

    public ComposableWrapper(q2.t_2 input, c0.j3_2 options, CoroutineScope scope, boolean enabled, MutableState state, ComposableLambda content, int changed) {
        this.mode = 1;
        this.input = input;
        this.options = options;
        this.extra = scope;
        this.enabled = enabled;
        this.holder = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        switch (this.mode) {
            case 0: {
                v0.l_2 modifier = (v0.l_2) this.holder;
                // Valid only for the mode 0 constructor, which stores a ComposableLambda in extra and a
                // modifier in holder.
                ComposableLambda trailing = (ComposableLambda) this.extra;
                Composer n = (Composer) composerArg;
                ((Number) intValue).intValue();
                // Bit 0 of the stored flags is always forced on before they are passed on. For
                // example, 6 becomes 7.
                int difference = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                c0.e3_2.b(this.input, this.content, this.options, modifier, this.enabled, trailing, n, difference);
                break;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.extra;
                MutableState state = (MutableState) this.holder;
                Composer n = (Composer) composerArg;
                ((Number) intValue).intValue();
                int difference = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                d0.f_2.c(this.input, this.options, scope, this.enabled, state, this.content, n, difference);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ComposableWrapper(q2.t_2 input, ComposableLambda content, c0.j3_2 options, v0.l_2 modifier, boolean enabled, ComposableLambda trailing, int changed) {
        this.mode = 0;
        this.input = input;
        this.content = content;
        this.options = options;
        this.holder = modifier;
        this.enabled = enabled;
        this.extra = trailing;
        this.changed = changed;
    }
}
