package app.pet.ui;

import kotlin.Unit;

/**
 * Replays RestContent with the captured content, forwarding changedFlags with its lowest bit set.
 */
public final class ResidentLambda implements r4.e {
    public final r4.a_2 content;

    public final int changedFlags;

    public ResidentLambda(r4.a_2 content, int changedFlags) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        ((Number) changed).intValue();
        LongPressMotionKt.RestContent(this.content, (f0.g0_2) composer, f0.p_2.D(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
