package q3;

/** Stand-in for LocalNavigationEventDispatcherOwner under its short name: a is the local, null when none is provided. */
public final class a_2 {
    public static final f0.s_2<p3.c_2> a = new f0.s_2<>(() -> null);

    private a_2() {}
}
