/*
 * Keeps the arguments of one RestContent call so Compose can run that call again when it
 * recomposes.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays RestContent with the captured onExit, forwarding changedFlags with its lowest bit set.
 */
public final class ResidentLambda implements Function2 {
    /**
     * Besides the Composer and the flags, the only argument RestContent receives.
     */
    public final Function0 onExit;

    public final int changedFlags;

    public ResidentLambda(Function0 onExit, int changedFlags) {
        this.onExit = onExit;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed value is not used; only the stored flags reach RestContent.
        LongPressMotionKt.RestContent(this.onExit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
