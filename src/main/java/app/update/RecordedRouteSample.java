/*
 * Immutable value of four floats: x and y positions and the horizontal and vertical parts of a
 * tangent.
 */
package app.update;

import app.pet.ui.DrawUtils;

public final class RecordedRouteSample {
    public final float xFraction;
    public final float yFraction;
    public final float tangentHorizontal;
    public final float tangentVertical;

    public RecordedRouteSample(float xFraction, float yFraction, float tangentHorizontal, float tangentVertical) {
        this.xFraction = xFraction;
        this.yFraction = yFraction;
        this.tangentHorizontal = tangentHorizontal;
        this.tangentVertical = tangentVertical;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return (other instanceof RecordedRouteSample) && Float.compare(this.xFraction, ((RecordedRouteSample) other).xFraction) == 0 && Float.compare(this.yFraction, ((RecordedRouteSample) other).yFraction) == 0 && Float.compare(this.tangentHorizontal, ((RecordedRouteSample) other).tangentHorizontal) == 0 && Float.compare(this.tangentVertical, ((RecordedRouteSample) other).tangentVertical) == 0;
    }

    public final int hashCode() {
        // Folds the fields in order, xFraction first, feeding each running hash and the multiplier
        // 31 to DrawUtils.hashFloat, and adds the hash of tangentVertical last.
        return Float.hashCode(this.tangentVertical) + DrawUtils.hashFloat(this.tangentHorizontal, DrawUtils.hashFloat(this.yFraction, Float.hashCode(this.xFraction) * 31, 31), 31);
    }

    public final String toString() {
        return "RecordedRouteSample(xFraction=" + this.xFraction + ", yFraction=" + this.yFraction + ", tangentHorizontal=" + this.tangentHorizontal + ", tangentVertical=" + this.tangentVertical + ")";
    }
}
