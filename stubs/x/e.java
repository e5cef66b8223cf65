package x;

/** Stand-in for RoundedCornerShape(dp) under its short name: a(radius in dp), and a the CircleShape; nothing is drawn, so the shape keeps only its name. */
public final class e {
    public static final c1.g0_2 a = new c1.g0_2("Circle");

    private e() {}

    public static c1.g0_2 a(float radius) { return new c1.g0_2("RoundedCorner(" + radius + "dp)"); }
}
