package q;

/** Stand-in for foundation's MouseWheelScrollDelta under its short name: a the delta (packed Offset), b its time in ms; a(other) adds two deltas. */
public final class e1_2 {
    public final long a;
    public final long b;

    public e1_2(long value, long timeMillis) {
        this.a = value;
        this.b = timeMillis;
    }

    /** The two deltas summed, x with x and y with y, at the later of their times. */
    public e1_2 a(e1_2 other) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (other.a >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) other.a);
        return new e1_2((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, Math.max(b, other.b));
    }
}
