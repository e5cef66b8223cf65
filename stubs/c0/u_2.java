package c0;

/** Stand-in for material3's LocalContentColor under its short name (black by default). */
public final class u_2 {
    public static final f0.s_2<c1.r_2> a = new f0.s_2<>(() -> new c1.r_2(c1.r_2.b));

    private u_2() {}
}
