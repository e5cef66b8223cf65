/*
 * Immutable three-axis sample with a magnitude and a nanosecond timestamp, compared and hashed
 * over all five fields.
 */
package app.update;

import app.pet.ui.DrawUtils;

public final class Peak {
    public final long timestampNs;
    public final float x;
    public final float y;
    public final float z;
    public final float magnitude;

    /**
     * The constructor takes the timestamp last although it is declared, compared and hashed first,
     * so positional calls must pass x, y, z and magnitude before timestampNs.
     */
    public Peak(float x, float y, float z, float magnitude, long timestampNs) {
        this.timestampNs = timestampNs;
        this.x = x;
        this.y = y;
        this.z = z;
        // magnitude is stored as given and never recomputed from x, y and z, so nothing in this
        // class keeps it consistent with them.
        this.magnitude = magnitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Peak)) {
            return false;
        }
        Peak that = (Peak) obj;
        if (timestampNs != that.timestampNs) {
            return false;
        }
        if (Float.compare(x, that.x) != 0) {
            return false;
        }
        if (Float.compare(y, that.y) != 0) {
            return false;
        }
        if (Float.compare(z, that.z) != 0) {
            return false;
        }
        if (Float.compare(magnitude, that.magnitude) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The timestamp's Long.hashCode times 31 seeds the hash, x, y and z are folded in through
        // DrawUtils.hashFloat, and magnitude's hash is added last, matching the order of equals.
        int result = Long.hashCode(timestampNs) * 31;
        result = DrawUtils.hashFloat(x, result, 31);
        result = DrawUtils.hashFloat(y, result, 31);
        result = DrawUtils.hashFloat(z, result, 31);
        return Float.hashCode(magnitude) + result;
    }

    @Override
    public final String toString() {
        return "Peak(timestampNs=" + timestampNs + ", x=" + x + ", y=" + y + ", z=" + z + ", magnitude=" + magnitude + ")";
    }
}
