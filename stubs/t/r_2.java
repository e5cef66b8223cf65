package t;

/** Stand-in for ColumnScope under its short name: a() is Modifier.weight(1). */
public final class r_2 {
    public static v0.l_2 a() { return new Placed("weight", 1f); }
}
