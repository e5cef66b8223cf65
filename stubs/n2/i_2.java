package n2;

/** Stand-in for IntOffset under its short name: x in the high half, y in the low half. */
public final class i_2 {
    public final long a;

    public i_2(long packed) { this.a = packed; }

    public int x() { return (int) (a >> 32); }

    public int y() { return (int) a; }
}
