package q;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Stand-in for foundation's tap detector under its short name: d(scope, onTap) is detectTapGestures(onTap = onTap). */
public final class r2_2 {
    private r2_2() {}

    public static Object d(m1.s_2 scope, Function1 onTap, Continuation completion) { return Gestures.detectTapGestures(scope, onTap, completion); }
}
