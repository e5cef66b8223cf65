package app.pet.ui;

import androidx.compose.runtime.MutableState;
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
    public final MutableState restState;
    public final PlaybackController shakeSpec;
    public final MutableState shakeFlag;
    public final MutableState doneFlag;
    public final MutableState stateA;
    public final MutableState stateB;
    public final SoundStateHolder nav;
    public final MutableState stateC;
    public final MutableState flagRest;

    public RestScreenEffect(DragLayer layout, SoundEffectPlayer controller, MutableState restState, PlaybackController shakeSpec, MutableState shakeFlag, MutableState doneFlag, MutableState stateA, MutableState stateB, SoundStateHolder nav, MutableState stateC, MutableState flagRest) {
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
