/*
 * Immutable holder for one long value, with equality and hash based only on that value.
 */
package app.update;

public final class IntegerValue {
    public final long value;

    public IntegerValue(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegerValue)) {
            return false;
        }
        IntegerValue that = (IntegerValue) obj;
        if (value != that.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so 1 and 4294967296 both hash to 1 while
        // remaining unequal.
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Integer(value=" + value + ")";
    }
}
