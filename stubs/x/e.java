package x;

/** Stand-in for RoundedCornerShape(dp) under its short name: a(radius in dp); nothing is drawn, so the shape keeps only its name. */
public final class e {
    private e() {}

    public static c1.g0_2 a(float radius) { return new c1.g0_2("RoundedCorner(" + radius + "dp)"); }
}
