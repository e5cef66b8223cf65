package app.pet.ui;

import androidx.compose.runtime.MutableState;
import app.update.PetCharacter;
import app.update.PlaybackController;
import app.update.ShakePlayback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Resets only when the interaction, the playback and the character are all null. If any one of
 * them is set, nothing changes.
 */
public final class ResetCheckEffect implements Function0 {
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;
    public final PlaybackController spec;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState doneFlagState;

    public ResetCheckEffect(DragLayer layout, MutableState stateD, MutableState stateE, MutableState stateF, PlaybackController spec, MutableState stateG, MutableState stateH, MutableState stateI, MutableState doneFlagState) {
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.spec = spec;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.doneFlagState = doneFlagState;
    }

    @Override
    public final Object invoke() {
        ActiveLongPressInteraction activeLongPressInteraction = (ActiveLongPressInteraction) this.stateD.getValue();
        ShakePlayback shakePlayback = (ShakePlayback) this.stateE.getValue();
        PetCharacter character = (PetCharacter) this.stateF.getValue();
        if (activeLongPressInteraction == null && shakePlayback == null && character == null) {
            LongPressMotionKt.handleTapCancelled(this.spec, this.stateG, this.stateH, this.stateI);
            // doneFlagState is set only after handleTapCancelled has run.
            this.doneFlagState.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
