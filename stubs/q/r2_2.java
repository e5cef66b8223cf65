package q;

/** Stand-in for detectTapGestures under its short name: d(scope, onTap, completion). */
public final class r2_2 {
    private r2_2() {}

    /** Waits for taps in the scope. The stand-in's scopes get no pointer events, so it waits until cancelled. */
    public static Object d(m1.s_2 scope, r4.c_2 onTap, i4.c_2 completion) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(completion);
    }
}
