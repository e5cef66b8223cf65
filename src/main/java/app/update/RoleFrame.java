/*
 * Immutable value holding a foot position, a rotation in degrees and a MotionPhase, compared and
 * hashed field by field.
 */
package app.update;

import app.pet.ui.DrawUtils;

public final class RoleFrame {
    public final MotionPhase action;

    public final float footX;
    public final float footY;
    public final float rotationDegrees;

    public RoleFrame(float footX, float footY, float rotationDegrees, MotionPhase action) {
        this.footX = footX;
        this.footY = footY;
        this.rotationDegrees = rotationDegrees;
        this.action = action;
    }

    @Override
    public String toString() {
        return "FootballRoleFrame(footX=" + this.footX + ", footY=" + this.footY + ", rotationDegrees=" + this.rotationDegrees + ", action=" + this.action + ")";
    }

    @Override
    public int hashCode() {
        // The hash of footX times 31 starts the chain, DrawUtils.hashFloat folds in footY and then
        // the rotation with 31, and action's hash is added last, so a null action throws here.
        int result = Float.hashCode(this.footX) * 31;
        result = DrawUtils.hashFloat(this.footY, result, 31);
        result = DrawUtils.hashFloat(this.rotationDegrees, result, 31);
        return result + this.action.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoleFrame)) {
            return false;
        }

        RoleFrame otherFrame = ((RoleFrame) other);
        // Float.compare treats NaN as equal to NaN and 0f as unequal to -0f, matching
        // Float.hashCode.
        if (Float.compare(this.footX, otherFrame.footX) != 0) {
            return false;
        }
        if (Float.compare(this.footY, otherFrame.footY) != 0) {
            return false;
        }
        // action is compared by reference.
        return Float.compare(this.rotationDegrees, otherFrame.rotationDegrees) == 0 && this.action == otherFrame.action;
    }
}
