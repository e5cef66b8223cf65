/*
 * Immutable pair of left and right float values with field-by-field equality and hashing.
 */
package app.update;

public final class TableSpan {
    public final float left;
    public final float right;

    public TableSpan(final float left, final float right) {
        this.left = left;
        this.right = right;
    }

    public final String toString() {
        return "FootballTableSpan(left=" + this.left + ", right=" + this.right + ")";
    }

    public final int hashCode() {
        final int result = Float.hashCode(this.left);
        // The hash is left's hash times 31 plus right's; for example, left 0f and right 1f give
        // 0*31 + 1065353216 = 1065353216.
        return result * 31 + Float.hashCode(this.right);
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableSpan)) {
            return false;
        }
        final TableSpan tableSpan = (TableSpan) other;
        // Float.compare makes NaN equal to itself and 0f unequal to -0f, consistent with
        // Float.hashCode.
        if (Float.compare(this.left, tableSpan.left) != 0) {
            return false;
        }
        return Float.compare(this.right, tableSpan.right) == 0;
    }
}
