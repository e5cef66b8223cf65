package q;

/** Stand-in for foundation's drag-detector constants under their short name: a is the default touch slop, in dp. */
public final class e0_2 {
    public static final float a = 18f;

    private e0_2() {}
}
