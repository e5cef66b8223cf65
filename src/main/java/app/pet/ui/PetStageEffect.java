/*
 * Acts as the recompose lambda for LongPressBackHandler. Each invoke repeats that call with the
 * stored enabled flag and onRelease callback, using the composer from the first argument.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards enabled and onRelease to LongPressBackHandler with change flags from RecomposeScopeImplKt.updateChangedFlags(flags | 1).
 */
public final class PetStageEffect implements Function2 {
    public final boolean enabled;
    public final Function0 onRelease;
    public final int flags;

    public PetStageEffect(boolean enabled, Function0 onRelease, int flags) {
        this.enabled = enabled;
        this.onRelease = onRelease;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The second argument is never read. The change flags come only from the stored flags,
        // with bit 0 set.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LongPressMotionKt.LongPressBackHandler(this.enabled, this.onRelease, composer, changed);
        return Unit.INSTANCE;
    }
}
