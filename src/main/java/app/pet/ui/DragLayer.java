package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.update.PetCharacter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DragLayer {
    public static final DragLayer INSTANCE;
    static {
        INSTANCE = new DragLayer();
    }
    /**
     * Draws nothing itself. When shouldExecute rejects the call it skips to the group end, and the restart lambda calls
     * Content again with the same arguments.
     */
    public final void Content(PetCharacter petCharacter, BuildExperimentStage buildExperimentStage, Function0 onComplete, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        composer.startRestartGroup(-1094717048);
        int forced = changed & 1;
        if (!composer.shouldExecute(forced != 0, forced)) {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts this composable when the scope is recomposed.
            scope.updateScope(new ActionLambda(this, petCharacter, buildExperimentStage, onComplete, changed));
        }
    }
}
