package c1;

import java.util.List;

/** Stand-in for Brush under its short name: the colours it blends; b is the vertical gradient; a is dashPathEffect (merged here). */
public class e0_2 {
    public final List colors;

    /**
     * b drops startY and endY, which Compose's verticalGradient applies.
     */
    public e0_2(List colors) { this.colors = colors; }

    /** dashPathEffect(intervals) */
    public static j_2 a(float[] intervals) { return new j_2(intervals); }

    /** verticalGradient(colors, startY, endY) */
    public static e0_2 b(List colors, float startY, float endY, int defaults) { return new e0_2(colors); }
}
