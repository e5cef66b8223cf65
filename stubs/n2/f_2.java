package n2;

/** Stand-in for Dp under its short name: an instance boxes one (d the value); a is compareTo, b is equals, c the text form. */
public final class f_2 implements Comparable<f_2> {
    public final float d;

    public f_2(float d) { this.d = d; }

    @Override public int compareTo(f_2 other) { return Float.compare(d, other.d); }

    public static int a(float first, float second) { return Float.compare(first, second); }

    public static boolean b(float first, float second) { return Float.compare(first, second) == 0; }

    public static String c(float value) { return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp"; }
}
