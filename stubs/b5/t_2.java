package b5;

/** Stand-in for kotlinx.coroutines' Job.Key under its short name: e is the key. */
public final class t_2 implements i4.g<u0_2> {
    public static final t_2 e = new t_2();

    private t_2() {}
}
