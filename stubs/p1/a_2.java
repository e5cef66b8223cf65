package p1;

/** Stand-in for Compose UI's precondition helper under its short name: c throws with the message. */
public final class a_2 {
    public static void c(String message) { throw new IllegalStateException(message); }
}
