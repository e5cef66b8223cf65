package b1;

/** Stand-in for Offset under its short name: a_3 is x and y packed as floats (x in the high half); d minus, e plus, f times. */
public final class b_2 {
    public final long a_3;

    public b_2(long packed) { this.a_3 = packed; }

    private static long pack(float x, float y) { return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL); }

    private static float x(long offset) { return Float.intBitsToFloat((int) (offset >> 32)); }

    private static float y(long offset) { return Float.intBitsToFloat((int) offset); }

    public static long d(long first, long second) { return pack(x(first) - x(second), y(first) - y(second)); }

    public static long e(long first, long second) { return pack(x(first) + x(second), y(first) + y(second)); }

    public static long f(float factor, long offset) { return pack(x(offset) * factor, y(offset) * factor); }
}
