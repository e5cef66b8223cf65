/*
 * Immutable value holding a target point, the wall Edge it belongs to and a contact point, with
 * field-by-field equals, hashCode and toString.
 */
package app.update;

import app.pet.ui.DrawUtils;

public final class FootballBoundaryTarget {
    public final float x;
    public final float y;
    public final Edge wall;
    public final float contactX;
    public final float contactY;

    public FootballBoundaryTarget(float x, float y, Edge wall, float contactX, float contactY) {
        this.x = x;
        this.y = y;
        this.wall = wall;
        this.contactX = contactX;
        this.contactY = contactY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FootballBoundaryTarget)) {
            return false;
        }
        FootballBoundaryTarget other = (FootballBoundaryTarget) o;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(x, other.x) != 0) {
            return false;
        }
        if (Float.compare(y, other.y) != 0) {
            return false;
        }
        if (wall != other.wall) {
            return false;
        }
        if (Float.compare(contactX, other.contactX) != 0) {
            return false;
        }
        return Float.compare(contactY, other.contactY) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(x) * 31;
        result = DrawUtils.hashFloat(y, result, 31);
        // wall is dereferenced here, so hashCode needs a non-null Edge; equals compares it by
        // identity with !=.
        result = (wall.hashCode() + result) * 31;
        result = DrawUtils.hashFloat(contactX, result, 31);
        return Float.hashCode(contactY) + result;
    }

    @Override
    public final String toString() {
        return "FootballBoundaryTarget(x=" + x + ", y=" + y + ", wall=" + wall + ", contactX=" + contactX
                + ", contactY=" + contactY + ")";
    }
}
