package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.update.PetMode;
import app.update.ShakePlayback;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry that calls PlaybackCard again with the captured arguments. p2 is not read.
 */
public final class BoxContentLambda implements Function2 {
    public final ShakePlayback story;
    public final PetMode layout;
    public final LinkedHashMap positions;
    public final boolean reduceMotion;
    public final Function1 leftLayer;
    public final Function1 rightLayer;
    public final int changed;

    public BoxContentLambda(ShakePlayback story, PetMode layout, LinkedHashMap positions, boolean reduceMotion, Function1 leftLayer, Function1 rightLayer, int changed) {
        this.story = story;
        this.layout = layout;
        this.positions = positions;
        this.reduceMotion = reduceMotion;
        this.leftLayer = leftLayer;
        this.rightLayer = rightLayer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        LongPressMotionKt.PlaybackCard(this.story, this.layout, this.positions, this.reduceMotion, this.leftLayer, this.rightLayer, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
