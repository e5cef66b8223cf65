package s4;

/** Stand-in for Kotlin's Intrinsics.Kotlin under its short name: the owner class adapted function references name. */
public final class i_2 {
    private i_2() {}
}
