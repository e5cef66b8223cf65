/*
 * Immutable long-press input made of a two-axis direction and a charge amount; intensity() turns
 * these into a clamped strength, and copy builds a variant by choosing per field between the old
 * value and a new one.
 */
package app.update;

import app.pet.ui.DrawUtils;
import kotlin.ranges.RangesKt;

public final class LongPressControl {
    public final float horizontal;
    public final float vertical;
    public final float charge;

    public LongPressControl(float horizontal, float vertical, float charge) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.charge = charge;
    }

    // Bits 1, 2 and 4 of the mask keep the control's own horizontal, vertical and charge.
    public static LongPressControl copy(LongPressControl control, float horizontal, float vertical, float charge, int mask) {
        // A set bit keeps the existing field and ignores the matching argument, so mask 0 takes
        // all three arguments and mask 5 replaces only vertical.
        float newHorizontal = (mask & 1) != 0 ? control.horizontal : horizontal;
        float newVertical = (mask & 2) != 0 ? control.vertical : vertical;
        float newCharge = (mask & 4) != 0 ? control.charge : charge;
        return new LongPressControl(newHorizontal, newVertical, newCharge);
    }

    /**
     * Charge clamped to 0..1 gives a base of 0.3..0.75, the direction length clamped to 0..1 adds
     * 0..0.25, and the sum is clamped to 0.35..1. For example, charge 0.5 with direction (0.6,
     * 0.8) gives 0.525 + 0.25 = 0.775, while charge 0 with no direction gives 0.3, raised to 0.35.
     */
    public final float intensity() {
        float chargeIntensity = RangesKt.coerceIn(charge, 0.0f, 1.0f);
        float base = chargeIntensity * 0.45f + 0.3f;
        // Math.hypot computes the length in double precision without intermediate overflow before
        // it is narrowed to float.
        float length = (float) Math.hypot(horizontal, vertical);
        float lengthIntensity = RangesKt.coerceIn(length, 0.0f, 1.0f);
        float modulation = lengthIntensity * 0.25f;
        return RangesKt.coerceIn(base + modulation, 0.35f, 1.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPressControl)) {
            return false;
        }
        LongPressControl that = (LongPressControl) obj;
        // Float.compare rather than == makes NaN equal to itself and 0.0 differ from -0.0, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(horizontal, that.horizontal) != 0) {
            return false;
        }
        if (Float.compare(vertical, that.vertical) != 0) {
            return false;
        }
        if (Float.compare(charge, that.charge) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(horizontal) * 31;
        result = DrawUtils.hashFloat(vertical, result, 31);
        return Float.hashCode(charge) + result;
    }

    @Override
    public final String toString() {
        return "LongPressControl(horizontal=" + horizontal + ", vertical=" + vertical + ", charge=" + charge + ")";
    }
}
