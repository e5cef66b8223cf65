package t;

/** Stand-in for the fill modifier element under its short name. */
public final class u_2 implements v0.l_2 {
    public final String direction;

    public u_2(String direction) { this.direction = direction; }

    @Override public String toString() { return ""; }
}
