/*
 * Calls one of two composables, picked by mode, with the stored time and still flag. Each call
 * uses changed flags built from 1, so the incoming changed argument is never read.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 redraws the dot indicator and any other mode redraws the timed scene, passing the stored
 * time and still flag.
 */
public final class FrameTimerCallback implements Function2 {
    public final int mode;
    public final long time;
    public final boolean still;

    /**
     * The changed argument is not stored; only mode, time and still are kept.
     */
    public FrameTimerCallback(long time, boolean still, int changed, int mode) {
        this.mode = mode;
        this.time = time;
        this.still = still;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (this.mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LongPressMotionKt.showDotIndicator(time, still, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LongPressMotionKt.showTimedScene(time, still, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
