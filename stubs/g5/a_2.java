package g5;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx.coroutines' DispatchedContinuation helpers under their short name: h is resumeCancellableWith. */
public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static void h(Continuation continuation, Object result) { kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, result); }
}
