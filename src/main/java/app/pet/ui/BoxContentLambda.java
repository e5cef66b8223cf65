/*
 * Restart block for PlaybackCard. It keeps the seven values of one call and, when invoked with a
 * Composer, replays that call with the same story, mode, positions, moved flag, callbacks and
 * changed flags. Its second argument is ignored.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.update.PetMode;
import app.update.ShakePlayback;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoxContentLambda implements Function2 {
    public final ShakePlayback story;
    public final PetMode mode;
    public final LinkedHashMap positions;
    public final boolean moved;
    public final Function1 onCue;
    public final Function1 onFinished;
    public final int changed;

    public BoxContentLambda(ShakePlayback story, PetMode mode, LinkedHashMap positions, boolean moved, Function1 onCue, Function1 onFinished, int changed) {
        this.story = story;
        this.mode = mode;
        this.positions = positions;
        this.moved = moved;
        this.onCue = onCue;
        this.onFinished = onFinished;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // changed | 1 sets the force bit, so PlaybackCard's body runs on this replay even when its
        // argument bits read as unchanged.
        LongPressMotionKt.PlaybackCard(this.story, this.mode, this.positions, this.moved, this.onCue, this.onFinished, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
