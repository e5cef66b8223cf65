package t;

/** Stand-in for rowMeasurePolicy under its short name. */
public final class t0_2 {
    public static u0_2 a(m_2 arrangement, v0.c_2 alignment, f0.g0_2 composer, int changed) { return new u0_2(arrangement, alignment); }
}
