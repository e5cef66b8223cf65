package app.pet.ui;

import app.update.PetCharacter;
import app.update.PlaybackController;
import app.update.SoundEffectPlayer;
import app.update.SoundStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs only when restState holds no character. It cancels the tap, silences every sound, clears
 * stateB and ends the press with the reason "rest-screen". With a character present it does
 * nothing.
 */
public final class RestScreenEffect implements Function0 {
    public final SoundEffectPlayer controller;
    public final f0.y0_2 restState;
    public final PlaybackController shakeSpec;
    public final f0.y0_2 shakeFlag;
    public final f0.y0_2 doneFlag;
    public final f0.y0_2 stateA;
    public final f0.y0_2 stateB;
    public final SoundStateHolder nav;
    public final f0.y0_2 stateC;
    public final f0.y0_2 flagRest;

    public RestScreenEffect(DragLayer layout, SoundEffectPlayer controller, f0.y0_2 restState, PlaybackController shakeSpec, f0.y0_2 shakeFlag, f0.y0_2 doneFlag, f0.y0_2 stateA, f0.y0_2 stateB, SoundStateHolder nav, f0.y0_2 stateC, f0.y0_2 flagRest) {
        this.controller = controller;
        this.restState = restState;
        this.shakeSpec = shakeSpec;
        this.shakeFlag = shakeFlag;
        this.doneFlag = doneFlag;
        this.stateA = stateA;
        this.stateB = stateB;
        this.nav = nav;
        this.stateC = stateC;
        this.flagRest = flagRest;
    }

    @Override
    public final Object invoke() {
        PetCharacter character = (PetCharacter) this.restState.getValue();
        if (character == null) {
            LongPressMotionKt.handleTapCancelled(this.shakeSpec, this.shakeFlag, this.doneFlag, this.stateA);
            // stopAll runs under the controller's lock so it cannot interleave with other code
            // holding that lock.
            synchronized (this.controller.lock) {
                this.controller.stopAll();
            }
            this.stateB.setValue(false);
            LongPressMotionKt.finishPressInteraction(this.nav, this.stateC, "rest-screen");
            // flagRest is set last, after every other step has completed.
            this.flagRest.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
