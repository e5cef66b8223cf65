package q;

/** Stand-in for a foundation scroll helper under its short name: a(value) is "near zero", under half a pixel. */
public final class j1_2 {
    private j1_2() {}

    public static boolean a(float value) { return Math.abs(value) < 0.5f; }
}
