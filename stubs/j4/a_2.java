package j4;

/** Stand-in for CoroutineSingletons under its short name: COROUTINE_SUSPENDED is the stdlib's marker. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {}
}
