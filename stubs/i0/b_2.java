package i0;

/** Stand-in for the slot table's Anchor under its short name: a is its location, negative when counted from the end. */
public final class b_2 {
    public int a;
}
