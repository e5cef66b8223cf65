package t;

/** Stand-in for RowScope under its short name. */
public final class v0_2 {
    public static final v0_2 a = new v0_2();
}
