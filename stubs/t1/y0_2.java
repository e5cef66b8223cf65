package t1;

/** Stand-in for the UI CompositionLocals under their short names: h Density. */
public final class y0_2 {
    public static final f0.s_2<n2.c_2> h = new f0.s_2<>(() -> { throw new IllegalStateException("LocalDensity not present"); });
}
