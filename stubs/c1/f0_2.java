package c1;

import java.util.List;

/** Stand-in for a radial gradient brush under its short name: colours, centre (packed offset) and radius. */
public final class f0_2 extends e0_2 {
    public final long center;
    public final float radius;

    public f0_2(List colors, long center, float radius) {
        super(colors);
        this.center = center;
        this.radius = radius;
    }
}
