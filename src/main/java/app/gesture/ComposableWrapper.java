/*
 * Captures the arguments of one of two composable calls and replays that call when invoked with a
 * composer. The constructor taking a modifier and content sets mode 0, and the call goes to
 * c0.e3_2.b. The one taking a scope and state sets mode 1, and the call goes to d0.f_2.c. In both
 * cases the stored changed value, with bit 0 set, is run through updateChangedFlags and passed on,
 * and the flags handed to invoke are not read.
 */
package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The constructor used fixes the mode and the runtime types of extra and holder, and invoke casts them
 * back to those types. Passing mismatched values fails with ClassCastException.
 */
public final class ComposableWrapper implements Function2 {
    public final int mode;
    public final q2.t_2 positionProvider;
    public final c0.j3_2 tooltipState;
    /**
     * Holds the content lambda in mode 0 and the CoroutineScope in mode 1.
     */
    public final Object extra;
    public final boolean focusable;
    /**
     * Holds the modifier in mode 0 and the MutableState in mode 1.
     */
    public final Object holder;
    public final ComposableLambda tooltip;
    public final int changed;

    public ComposableWrapper(q2.t_2 positionProvider, c0.j3_2 tooltipState, CoroutineScope scope, boolean focusable, MutableState state, ComposableLambda tooltip, int changed) {
        this.mode = 1;
        this.positionProvider = positionProvider;
        this.tooltipState = tooltipState;
        this.extra = scope;
        this.focusable = focusable;
        this.holder = state;
        this.tooltip = tooltip;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        switch (this.mode) {
            case 0: {
                v0.l_2 modifier = (v0.l_2) this.holder;
                // Valid only for the mode 0 constructor, which stores a ComposableLambda in extra and a
                // modifier in holder.
                ComposableLambda content = (ComposableLambda) this.extra;
                Composer composer = (Composer) composerArg;
                // Setting bit 0 turns a stored 6 into 7 and leaves a stored 7 as it is.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments go in the mode 0 constructor's order, with tooltip before
                // tooltipState.
                c0.e3_2.b(this.positionProvider, this.tooltip, this.tooltipState, modifier, this.focusable, content, composer, flags);
                break;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.extra;
                MutableState state = (MutableState) this.holder;
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                d0.f_2.c(this.positionProvider, this.tooltipState, scope, this.focusable, state, this.tooltip, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets mode 0, while the other constructor sets mode 1.
     */
    public ComposableWrapper(q2.t_2 positionProvider, ComposableLambda tooltip, c0.j3_2 tooltipState, v0.l_2 modifier, boolean focusable, ComposableLambda content, int changed) {
        this.mode = 0;
        this.positionProvider = positionProvider;
        this.tooltip = tooltip;
        this.tooltipState = tooltipState;
        this.holder = modifier;
        this.focusable = focusable;
        this.extra = content;
        this.changed = changed;
    }
}
