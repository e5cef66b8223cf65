package c1;

/**
 * Stand-in for Color under its short name: ARGB in the high half; b copies with another alpha, i is the
 * text form, the fields b and c are black and white; an instance boxes one colour.
 */
public final class r_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;
    public final long value;

    public r_2(long value) { this.value = value; }

    public static long b(float alpha, long color) {
        // No clamping here; Compose's copy keeps alpha within 0 to 1.
        return (color & 0x00FFFFFF00000000L) | ((long) Math.round(alpha * 255) << 56);
    }

    public static String i(long color) { return String.format("Color(#%08X)", color >>> 32); }
}
