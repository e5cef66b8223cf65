package e4;

/** Stand-in for Kotlin's Result.Failure under its short name: d is the exception. */
public final class h_2 {
    public final Throwable d;

    public h_2(Throwable d) { this.d = d; }
}
