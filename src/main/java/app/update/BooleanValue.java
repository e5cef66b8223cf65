/*
 * Immutable wrapper around one boolean whose equality, hash and printed form all depend on that
 * single value.
 */
package app.update;

public final class BooleanValue {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test returns false for null or any other type, and since the class is
        // final no subclass can make equality asymmetric.
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        BooleanValue that = (BooleanValue) obj;
        if (value != that.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so equal wrappers always hash
        // alike.
        return Boolean.hashCode(value);
    }

    @Override
    public final String toString() {
        return "BooleanValue(value=" + value + ")";
    }
}
