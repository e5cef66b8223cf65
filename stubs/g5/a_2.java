package g5;

/** Stand-in for kotlinx.coroutines' DispatchedContinuation helpers under their short name: h is resumeCancellableWith. */
public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static void h(i4.c_2 continuation, Object result) { kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, result); }
}
