package u0;

/** Stand-in for the Compose runtime's error type under its short name. */
public final class k_2 extends IllegalStateException {
    public k_2(String message) { super(message); }
}
