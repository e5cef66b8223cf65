/*
 * Turns the end of a drag into either a cancellation or a new home for the pet, carrying the
 * reached spot on by the fling before handing it to onDrop.
 */
package app.pet.ui;

import app.motion.MotionMath;
import app.update.PetCharacter;
import app.update.PetHomePosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * Ends a drag: g(character, the spot the drag reached, velocity x and y in px per second,
 * cancelled). The spot is carried on by the release velocity for a tenth of a second and kept
 * inside the stage; a drop reports it to onDrop, a cancelled drag reports the pet to onCancel.
 */
public final class PetReleaseHandler implements Function5 {
    public final DragLayer host;
    public final BuildExperimentStage stage;
    public final Function1 onCancel;
    public final Function2 onDrop;

    public PetReleaseHandler(DragLayer host, BuildExperimentStage stage, Function1 onCancel, Function2 onDrop) {
        this.host = host;
        this.stage = stage;
        this.onCancel = onCancel;
        this.onDrop = onDrop;
    }

    @Override
    public final Object invoke(Object character, Object position, Object velocityX, Object velocityY, Object cancelled) {
        // A cancelled drag ignores the spot and the velocity and only reports the pet.
        if ((Boolean) cancelled) {
            this.onCancel.invoke(character);
            return Unit.INSTANCE;
        }
        PetHomePosition reached = (PetHomePosition) position;
        // Velocity in px/s times 0.1 s, divided by the stage's pixel size, gives a fraction: 1200
        // px/s on a 1080 px wide stage adds about 0.111 to x.
        PetHomePosition carried = new PetHomePosition(
                reached.xFraction + (Float) velocityX * 0.1F / this.stage.stageWidthPx,
                reached.yFraction + (Float) velocityY * 0.1F / this.stage.stageHeightPx);
        // The carried spot goes through clampHomePosition, with the stage's orientation and the
        // pet's size fractions, before onDrop sees it.
        this.onDrop.invoke((PetCharacter) character, MotionMath.clampHomePosition(carried, this.stage.orientation,
                this.stage.petWidthFraction, this.stage.petHeightFraction));
        return Unit.INSTANCE;
    }
}
