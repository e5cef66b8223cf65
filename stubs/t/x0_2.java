package t;

/** Stand-in for the size modifiers under their short names: a fillMaxSize, b fillMaxWidth, b(m, dp) height, f(min, max) heightIn, g(maxWidth) a tooltip's sizeIn. */
public final class x0_2 {
    public static final u_2 a = new u_2("size");
    public static final u_2 b = new u_2("width");

    public static v0.l_2 b(v0.l_2 modifier, float height) { return modifier.c(new Placed("height", height)); }

    /** Modifier.heightIn(min, max) */
    public static v0.l_2 f(float min, float max) { return v0.i_2.a.c(new Placed("heightIn", new float[]{min, max})); }

    /** Modifier.sizeIn(minWidth = 40 dp, maxWidth, minHeight = 24 dp) */
    public static v0.l_2 g(float maxWidth) { return v0.i_2.a.c(new Placed("sizeIn", new float[]{40f, maxWidth, 24f})); }

    /** size(dp) */
    public static v0.l_2 e(v0.l_2 modifier, float size) { return modifier.c(new Sized(size)); }

    /** The size modifier element; it prints the size. */
    public static final class Sized implements v0.l_2 {
        public final float size;

        Sized(float size) { this.size = size; }

        @Override public String toString() { return "size=" + size + "dp"; }
    }
}
