/*
 * Immutable pair of x and y fractions for a home position; no range is enforced, so values outside
 * 0..1 are kept as given.
 */
package app.update;

public final class PetHomePosition {
    public final float xFraction;
    public final float yFraction;

    public PetHomePosition(float xFraction, float yFraction) {
        this.xFraction = xFraction;
        this.yFraction = yFraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PetHomePosition)) {
            return false;
        }
        PetHomePosition that = (PetHomePosition) obj;
        // Float.compare makes 0.0 and -0.0 unequal and NaN equal to itself, matching
        // Float.hashCode.
        if (Float.compare(xFraction, that.xFraction) != 0) {
            return false;
        }
        if (Float.compare(yFraction, that.yFraction) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(xFraction);
        // Position (0, 0) hashes to 0, while (-0.0, 0) hashes to Integer.MIN_VALUE * 31, which
        // wraps back to Integer.MIN_VALUE, so the hash also tells them apart.
        result = result * 31 + Float.hashCode(yFraction);
        return result;
    }

    @Override
    public final String toString() {
        return "PetHomePosition(xFraction=" + xFraction + ", yFraction=" + yFraction + ")";
    }
}
