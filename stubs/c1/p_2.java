package c1;

/** Stand-in for graphics helpers under their short names: c Color from ARGB, f TransformOrigin, l graphicsLayer, b RectangleShape. */
public final class p_2 {
    public static final g0_2 b = new g0_2("Rectangle");

    /** IntRect.toAndroidRect */
    public static android.graphics.Rect u(n2.j_2 rect) { return rect == null ? null : new android.graphics.Rect(rect.a, rect.b, rect.c, rect.d); }

    public static long c(long argb) { return argb << 32; }

    /** A transform origin at the centre horizontally and at pivotY vertically, both fractions packed as floats. */
    public static long f(float pivotY) { return ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL); }

    public static v0.l_2 l(v0.l_2 modifier, kotlin.jvm.functions.Function1 block) { return modifier.c(new h0_2(block)); }
}
