package q;

import kotlin.coroutines.Continuation;

/** Stand-in for foundation's tap detector under its short name: d(scope, onTap) is detectTapGestures(onTap = onTap). */
public final class r2_2 {
    private r2_2() {}

    public static Object d(m1.s_2 scope, r4.c_2 onTap, Continuation completion) { return Gestures.detectTapGestures(scope, onTap, completion); }
}
