package app.pet.ui;

import app.update.PetMode;
import app.update.ShakePlayback;

import java.util.LinkedHashMap;

import kotlin.Unit;

/**
 * Recomposition entry that calls PlaybackCard again with the captured arguments. p2 is not read.
 */
public final class BoxContentLambda implements r4.e {
    public final ShakePlayback story;
    public final PetMode layout;
    public final LinkedHashMap positions;
    public final boolean reduceMotion;
    public final r4.c_2 leftLayer;
    public final r4.c_2 rightLayer;
    public final int changed;

    public BoxContentLambda(ShakePlayback story, PetMode layout, LinkedHashMap positions, boolean reduceMotion, r4.c_2 leftLayer, r4.c_2 rightLayer, int changed) {
        this.story = story;
        this.layout = layout;
        this.positions = positions;
        this.reduceMotion = reduceMotion;
        this.leftLayer = leftLayer;
        this.rightLayer = rightLayer;
        this.changed = changed;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        f0.g0_2 composer = (f0.g0_2) p1;
        LongPressMotionKt.PlaybackCard(this.story, this.layout, this.positions, this.reduceMotion, this.leftLayer, this.rightLayer, composer, f0.p_2.D(this.changed | 1));
        return Unit.INSTANCE;
    }
}
