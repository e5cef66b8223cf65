/*
 * Immutable placement of one figure: horizontal center, foot line, scale, rotation in degrees and
 * alpha, compared and hashed over all five floats.
 */
package app.update;

import app.pet.ui.DrawUtils;

public final class RestRoleFrame {
    public final float centerX;
    public final float footY;
    public final float scale;
    public final float rotationDegrees;
    public final float alpha;

    public RestRoleFrame(float centerX, float footY, float scale, float rotationDegrees, float alpha) {
        this.centerX = centerX;
        this.footY = footY;
        this.scale = scale;
        this.rotationDegrees = rotationDegrees;
        this.alpha = alpha;
    }

    /**
     * Four-argument form for a fully opaque role, so RestRoleFrame(10, 20, 1, 0) equals
     * RestRoleFrame(10, 20, 1, 0, 1.0f).
     */
    public RestRoleFrame(float centerX, float footY, float scale, float rotationDegrees) {
        this(centerX, footY, scale, rotationDegrees, 1.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestRoleFrame)) {
            return false;
        }
        RestRoleFrame that = (RestRoleFrame) obj;
        // Float.compare makes a frame holding NaN equal to itself and keeps positions 0.0 and -0.0
        // apart, in line with Float.hashCode.
        if (Float.compare(centerX, that.centerX) != 0) {
            return false;
        }
        if (Float.compare(footY, that.footY) != 0) {
            return false;
        }
        if (Float.compare(scale, that.scale) != 0) {
            return false;
        }
        if (Float.compare(rotationDegrees, that.rotationDegrees) != 0) {
            return false;
        }
        if (Float.compare(alpha, that.alpha) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // centerX's hash times 31 seeds the chain, footY, scale and rotationDegrees pass through
        // DrawUtils.hashFloat with 31 as the third argument, and alpha's hash is added last.
        int result = Float.hashCode(centerX) * 31;
        result = DrawUtils.hashFloat(footY, result, 31);
        result = DrawUtils.hashFloat(scale, result, 31);
        result = DrawUtils.hashFloat(rotationDegrees, result, 31);
        return Float.hashCode(alpha) + result;
    }

    @Override
    public final String toString() {
        return "RestRoleFrame(centerX=" + centerX + ", footY=" + footY + ", scale=" + scale + ", rotationDegrees=" + rotationDegrees + ", alpha=" + alpha + ")";
    }
}
