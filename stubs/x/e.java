package x;

/** Stand-in for RoundedCornerShape(dp) under its short name: a gives the shape. */
public final class e {
    private e() {}

    public static c1.k0_2 a(int cornerDp) { return new Rounded(cornerDp); }

    /** A shape with rounded corners of the given size in dp; nothing is drawn, so it only keeps the size. */
    public static final class Rounded implements c1.k0_2 {
        public final float cornerDp;

        Rounded(float cornerDp) { this.cornerDp = cornerDp; }
    }
}
