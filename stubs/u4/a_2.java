package u4;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for R8's merged static host (MotionMath) under its short name: I is plusContext, CoroutineContext.plus. */
public final class a_2 {
    public static CoroutineContext I(CoroutineContext receiver, CoroutineContext context) { return receiver.plus(context); }
}
