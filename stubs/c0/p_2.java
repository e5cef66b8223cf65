package c0;

/** Stand-in for LocalColorScheme under its short name. */
public final class p_2 {
    public static final f0.m2_2<o_2> a = new f0.m2_2<>(() -> { throw new IllegalStateException("LocalColorScheme not present"); });
}
