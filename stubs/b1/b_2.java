package b1;

/** Stand-in for Compose UI's Offset (boxed) under its short name: a_3 is the packed value, x in the high half, as float bits. */
public final class b_2 {
    public final long a_3;

    public b_2(long packed) { this.a_3 = packed; }
}
