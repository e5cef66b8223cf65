package s4;

/** Stand-in for Kotlin's CallableReference under its short name: d is NO_RECEIVER. */
public final class b_2 {
    public static final Object d = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
}
