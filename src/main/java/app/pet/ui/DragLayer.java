package app.pet.ui;

import app.update.PetCharacter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DragLayer {
    public static final DragLayer INSTANCE;
    static {
        INSTANCE = new DragLayer();
    }
    /**
     * Draws nothing itself. When P rejects the call it skips with S, and the restart lambda calls
     * Content again with the same arguments.
     */
    public final void Content(PetCharacter petCharacter, BuildExperimentStage buildExperimentStage, Function0 onComplete, f0.g0_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        composer.Y(-1094717048);
        int forced = changed & 1;
        if (!composer.P(forced, forced != 0)) {
            composer.S();
        }
        f0.r1_2 scope = composer.s();
        if (scope != null) {
            // Restarts this composable when the scope is recomposed.
            scope.d = new ActionLambda(this, petCharacter, buildExperimentStage, onComplete, changed);
        }
    }
}
