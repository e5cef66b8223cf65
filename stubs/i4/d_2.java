package i4;

/** Stand-in for ContinuationInterceptor.Key under its short name: d is the key of the interceptor element. */
public final class d_2 implements g<e> {
    public static final d_2 d = new d_2();

    private d_2() {}
}
