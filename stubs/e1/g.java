package e1;

/** Stand-in for the Fill draw style under its short name: b is the one value. */
public final class g {
    public static final g b = new g();

    private g() {}
}
