/*
 * Vertical extends the box alignment here, while in Compose Alignment.Vertical is a separate
 * interface and not an Alignment.
 */
package v0;

/** Stand-in for Alignment.Vertical under its short name. */
public final class c_2 extends d_2 {
    public c_2(String name) { super(name); }
}
