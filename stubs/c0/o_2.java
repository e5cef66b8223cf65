package c0;

/**
 * Stand-in for ColorScheme under its short name, with the colours the code reads: a primary,
 * f secondary, n background, o onBackground, p surface, q onSurface, r surfaceVariant,
 * s onSurfaceVariant, v inverseOnSurface.
 */
public final class o_2 {
    public final long a, f, n, o, p, q, r, s, v;

    public o_2(long a, long f, long n, long o, long p, long q, long r, long s, long v) {
        this.a = a;
        this.f = f;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.v = v;
    }
}
