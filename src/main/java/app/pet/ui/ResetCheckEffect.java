package app.pet.ui;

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
    public final f0.y0_2 stateD;
    public final f0.y0_2 stateE;
    public final f0.y0_2 stateF;
    public final PlaybackController spec;
    public final f0.y0_2 stateG;
    public final f0.y0_2 stateH;
    public final f0.y0_2 stateI;
    public final f0.y0_2 doneFlagState;

    public ResetCheckEffect(DragLayer layout, f0.y0_2 stateD, f0.y0_2 stateE, f0.y0_2 stateF, PlaybackController spec, f0.y0_2 stateG, f0.y0_2 stateH, f0.y0_2 stateI, f0.y0_2 doneFlagState) {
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
