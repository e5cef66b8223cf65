/*
 * Runs one of several composable calls picked by variant, feeding it the two untyped captured
 * objects and recomposition flags derived from the stored changed value. Variant 0 calls
 * showRestScene with a ScreenState and exit callback, 1 and 2 call CompositionLocalProvider with
 * one ProvidedValue or an array of them around content, 3 and 4 hand first and second to
 * short-named calls, and any other variant invokes first as a ComposableLambda with second.
 * Creators must pair each variant with first and second of the matching types, since each case
 * casts them and a mismatch throws ClassCastException when invoked.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.update.ScreenState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposeLambda
implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * changed comes first in the parameter list though it is the last field assigned, so argument
     * order at call sites differs from declaration order.
     */
    public SwitchingComposeLambda(int changed, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Variants 0 to 4 each have their own case. Any other value reaches the code after the
        // switch, which casts first to ComposableLambda.
        switch (this.variant) {
            case 0: {
                ScreenState scene = (ScreenState) this.first;
                Function0 onExit = (Function0) this.second;
                Composer composer = (Composer) composerObject;
                // this.changed is fixed at construction, so every invocation of one instance
                // passes the same flags no matter what changedObject holds.
                LongPressMotionKt.showRestScene(scene, onExit, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ProvidedValue providedValue = (ProvidedValue) this.first;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) composerObject;
                CompositionLocalKt.CompositionLocalProvider(providedValue, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ProvidedValue[] providedValues = (ProvidedValue[]) this.first;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) composerObject;
                CompositionLocalKt.CompositionLocalProvider(providedValues, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                n.u0_2 transition = (n.u0_2) this.first;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                transition.a(this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                v0.l_2 modifier = (v0.l_2) this.first;
                Function1 drawScopeAction = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                p.n_2.a(modifier, drawScopeAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
        // The default path applies `| 1` after updateChangedFlags, whereas cases 0 to 4 apply it before.
        ComposableLambda lambda = (ComposableLambda) this.first;
        Composer composer = (Composer) composerObject;
        // second becomes the lambda's first argument, followed by composer and the flags.
        lambda.invoke(this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
        return Unit.INSTANCE;
    }
}
