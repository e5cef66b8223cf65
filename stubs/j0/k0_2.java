package j0;

/**
 * Stand-in for the Compose runtime's operation stack under its short name: a the pushed operations (b, the
 * object arguments each takes), b how many there are, e the object arguments and f how many of those there are.
 */
public final class k0_2 {
    public Op[] a = new Op[16];
    public int b;
    public Object[] e = new Object[16];
    public int f;

    /** One pushed operation: b is the number of object arguments it takes. */
    public static final class Op {
        public int b;
    }
}
