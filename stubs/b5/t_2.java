package b5;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' Job.Key under its short name: e is the key. */
public final class t_2 implements CoroutineContext.Key<u0_2> {
    public static final t_2 e = new t_2();

    private t_2() {}
}
