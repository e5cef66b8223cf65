package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 redraws the dot indicator and any other mode redraws the timed scene, passing the stored
 * start time and loop flag.
 */
public final class FrameTimerCallback implements Function2 {
    public final int mode;
    public final long startTime;
    public final boolean loop;

    public FrameTimerCallback(long startTime, boolean loop, int changed, int mode) {
        this.mode = mode;
        this.startTime = startTime;
        this.loop = loop;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LongPressMotionKt.showDotIndicator(startTime, loop, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LongPressMotionKt.showTimedScene(startTime, loop, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
