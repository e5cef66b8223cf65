package c;

/** Stand-in for LocalOnBackPressedDispatcherOwner under its short name: a is the local, null when none is provided. */
public final class j_2 {
    public static final f0.s_2<b.e0_2> a = new f0.s_2<>(() -> null);

    private j_2() {}
}
