package z0;

/** Stand-in for the clip modifier under its short name: a(modifier, shape); nothing is drawn, so it shows nothing. */
public final class g {
    private g() {}

    public static v0.l_2 a(v0.l_2 modifier, c1.k0_2 shape) { return modifier.c(new t.Placed("clip", shape)); }
}
