/*
 * Immutable wrapper for one String, equal to another TextValue exactly when the strings are equal.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue {
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue)) {
            return false;
        }
        TextValue that = (TextValue) obj;
        // Intrinsics.areEqual lets two null values compare equal, but hashCode requires a non-null
        // value.
        if (!Intrinsics.areEqual(value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // String.hashCode depends only on the characters, so equal strings hash alike; for example
        // "a" hashes to 97.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "Text(value=" + value + ")";
    }
}
