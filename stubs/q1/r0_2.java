package q1;

/** Stand-in for Compose UI's LocalPinnableContainer under its short name (a: none unless provided). */
public final class r0_2 {
    public static final f0.m2_2<Object> a = new f0.m2_2<>(() -> null);

    private r0_2() {}
}
