package n2;

/** Stand-in for Dp under its short name: a is compareTo, b is equals, c the text form. */
public final class f_2 {
    public static int a(float first, float second) { return Float.compare(first, second); }

    public static boolean b(float first, float second) { return Float.compare(first, second) == 0; }

    public static String c(float value) { return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp"; }
}
