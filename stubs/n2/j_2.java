package n2;

/** Stand-in for Compose's IntRect under its short name: a left, b top, c right, d bottom. */
public final class j_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public j_2(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
