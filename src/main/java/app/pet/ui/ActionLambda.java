/*
 * Holds the arguments of a DragLayer.Content call so that the runtime can compose that same call
 * again when its group is invalidated.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.update.PetCharacter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts DragLayer.Content with the arguments of its last call. */
public final class ActionLambda implements Function2 {
    public final DragLayer host;
    public final PetCharacter character;
    public final BuildExperimentStage stage;
    public final Function0 onComplete;
    public final int changed;

    public ActionLambda(DragLayer host, PetCharacter character, BuildExperimentStage stage, Function0 onComplete, int changed) {
        this.host = host;
        this.character = character;
        this.stage = stage;
        this.onComplete = onComplete;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument passed to invoke is ignored and the stored flags are used instead.
        // Setting their lowest bit, as Compose restart lambdas do, makes the restarted body run
        // rather than skip.
        this.host.Content(this.character, this.stage, this.onComplete, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
