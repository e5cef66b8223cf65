package c0;

/** Stand-in for material3's LocalTypography under its short name. */
public final class l3_2 {
    public static final f0.m2_2<k3_2> a = new f0.m2_2<>(k3_2::new);

    private l3_2() {}
}
