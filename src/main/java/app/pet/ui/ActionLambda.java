package app.pet.ui;

import app.update.PetCharacter;
import kotlin.Unit;

/** Restarts DragLayer.Content with the arguments of its last call. */
public final class ActionLambda implements r4.e {
    public final DragLayer host;
    public final PetCharacter character;
    public final BuildExperimentStage stage;
    public final r4.a_2 onComplete;
    public final int changed;

    public ActionLambda(DragLayer host, PetCharacter character, BuildExperimentStage stage, r4.a_2 onComplete, int changed) {
        this.host = host;
        this.character = character;
        this.stage = stage;
        this.onComplete = onComplete;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        this.host.Content(this.character, this.stage, this.onComplete, (f0.g0_2) composer, f0.p_2.D(this.changed | 1));
        return Unit.INSTANCE;
    }
}
