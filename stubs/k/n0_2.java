package k;

/** Stand-in for androidx.collection's ScatterMap constants under their short names: a is the shared empty metadata group. */
public final class n0_2 {
    public static final long[] a = {0x80808080808080FFL, -1L};

    private n0_2() {}
}
