package t;

/** Stand-in for RowScope under its short name: a() is Modifier.weight(1). */
public final class v0_2 {
    public static final v0_2 a = new v0_2();

    public static v0.l_2 a() { return new Placed("weight", 1f); }
}
