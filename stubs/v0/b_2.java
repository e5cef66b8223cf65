/*
 * Horizontal extends the box alignment here, while in Compose Alignment.Horizontal is a separate
 * interface and not an Alignment.
 */
package v0;

/** Stand-in for Alignment.Horizontal under its short name. */
public final class b_2 extends d_2 {
    public b_2(String name) { super(name); }
}
