package app.gesture;

import kotlin.Unit;

/**
 * Replays the stored modifier, thickness and color into c0.v1_2.b. The constructor's last argument
 * is never stored.
 */
public final class DrawLayerAction implements r4.e {
    public final v0.l_2 modifier;
    public final float thickness;
    public final long color;

    public DrawLayerAction(v0.l_2 modifier, float thickness, long color, int changed) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
    }

    @Override
    public final Object e(Object composerArg, Object intValue) {
        f0.g0_2 n = (f0.g0_2) composerArg;
        ((Number) intValue).intValue();

        // The flags passed on are always derived from 7, whatever the caller's flags were.
        int i = f0.p_2.D(7);
        c0.v1_2.b(this.modifier, this.thickness, this.color, n, i);
        return Unit.INSTANCE;
    }
}
