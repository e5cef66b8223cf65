package k1;

/** Stand-in for Compose UI's argument check under its short name: a rejects a negative value. */
public final class d_2 {
    public static void a(int value) { if (value < 0) throw new IllegalArgumentException("negative value " + value); }
}
