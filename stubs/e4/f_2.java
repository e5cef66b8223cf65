package e4;

/** Stand-in for kotlin.Pair under its short name: d the first value, e the second. */
public final class f_2 {
    public final Object d;
    public final Object e;

    public f_2(Object d, Object e) {
        this.d = d;
        this.e = e;
    }
}
