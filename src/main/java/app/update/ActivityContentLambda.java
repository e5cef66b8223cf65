/*
 * Compose content lambda whose mode picks which of two screens it draws. Mode 0 wraps ScreenLayout
 * around a remembered mode-1 instance of this same class. Mode 1 draws the long-press motion
 * content from the activity's motion state, its position state and the shake events of its sensor
 * controller. Both modes let the composer skip the body when nothing changed.
 */
package app.update;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.layout.LayoutKt;
import app.pet.ui.LongPressMotionKt;
import icu.caladan.pal.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityContentLambda implements Function2 {
    public final int mode;
    public final MainActivity activity;
    public ActivityContentLambda(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg){
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (mode) {
            case 0: {
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping; otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The fixed key and rememberComposableLambda keep one mode-1 lambda across
                    // recompositions, so ScreenLayout gets the same content instance each time.
                    LayoutKt.ScreenLayout(ComposableLambdaKt.rememberComposableLambda(-1187755640, true, new ActivityContentLambda(activity, 1), composer, 0), composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ShakeSensorController controller = activity.shakeSensorController;
                    if (controller == null) {
                        // Reading shakeSensorController before the activity sets it fails here
                        // with UninitializedPropertyAccessException; the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("shakeSensorController");
                        throw null;
                    }
                    LongPressMotionKt.Content(activity.motionState, activity.positionState, controller.shakeEvents, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
