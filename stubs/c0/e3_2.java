package c0;

/**
 * Stand-in for material3's tooltip functions and constants under their short names: a the spacing between a
 * tooltip and its anchor (dp), d a plain tooltip's content padding.
 */
public final class e3_2 {
    public static final float a = 4f;
    public static final t.PaddingValues d = new t.PaddingValues(8f, 4f, 8f, 4f);

    private e3_2() {}
}
