package c1;

/** Stand-in for Compose UI's Color under its short name: i is its text form. */
public final class r_2 {
    public static String i(long color) { return "Color(" + Long.toHexString(color) + ")"; }
}
