package b1;

/** Stand-in for Compose UI's Size under its short name: a packed pair of floats, width in the high half. */
public final class e {
    public static float b(long size) {
        // Skips minDimension's absolute values.
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}
