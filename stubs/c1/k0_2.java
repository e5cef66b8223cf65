package c1;

/** Stand-in for Shape under its short name: a is createOutline (a rectangle of the size unless the shape says otherwise). */
public interface k0_2 {
    /**
     * Compose gives no default; here it is a rectangle.
     */
    default Outline a(long size, int layoutDirection, n2.c_2 density) {
        return new Outline(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), 0f);
    }
}
