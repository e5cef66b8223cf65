package n2;

/** Stand-in for Velocity under its short name: the packed value (x in the high half, y in the low half, as float bits); c(v) is its y. */
public final class p_2 {
    public final long value;

    public p_2(long value) { this.value = value; }

    public static float c(long velocity) { return Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL)); }
}
