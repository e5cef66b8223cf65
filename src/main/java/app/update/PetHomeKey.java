/*
 * Immutable triple of mode, orientation and character identifying one saved home position, with
 * equality and hash over all three parts.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

/**
 * Key for a saved home position. All three parts go through Intrinsics.checkNotNullParameter at construction and feed
 * PetHomeSettings.homePositionKey.
 */
public final class PetHomeKey {
    public final PetMode mode;
    public final Orientation orientation;
    public final PetCharacter character;

    public PetHomeKey(PetMode mode, Orientation orientation, PetCharacter character) {
        // The checks run before any field is set, so a null part throws and no partly filled key
        // is returned.
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Intrinsics.checkNotNullParameter(character, "character");
        this.mode = mode;
        this.orientation = orientation;
        this.character = character;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PetHomeKey)) {
            return false;
        }
        PetHomeKey that = (PetHomeKey) obj;
        // Each part is compared with ==; orientation and character are enums, whose name()
        // PetHomeSettings reads, so identity matches their equality.
        if (mode != that.mode) {
            return false;
        }
        if (orientation != that.orientation) {
            return false;
        }
        if (character != that.character) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For part hashes 1, 2 and 3 the result is (1 * 31 + 2) * 31 + 3 = 1026.
        int result = mode.hashCode();
        result = result * 31 + orientation.hashCode();
        result = result * 31 + character.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PetHomeKey(mode=" + mode + ", orientation=" + orientation + ", character=" + character + ")";
    }
}
