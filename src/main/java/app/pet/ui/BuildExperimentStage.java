/*
 * Holds the inputs for laying out the pet stage as one immutable value. They are the resident
 * mode, a map of home positions, the orientation, the pet's width and height fractions, the pet
 * size, the stage size in pixels and a reduced-motion flag. equals and hashCode cover all nine
 * fields, so a changed layout shows up by comparing two instances.
 */
package app.pet.ui;

import app.update.PetMode;
import app.update.Orientation;

import java.util.LinkedHashMap;

public final class BuildExperimentStage {
    public final PetMode residentMode;
    /**
     * Compared with the map's equals, which checks for the same entries whatever the insertion
     * order. The map's hashCode sums its entry hashes, so order does not affect the stage hash
     * either.
     */
    public final LinkedHashMap homePositions;
    public final Orientation orientation;
    public final float petWidthFraction;
    public final float petHeightFraction;
    public final float petSize;
    public final float stageWidthPx;
    public final float stageHeightPx;
    public final boolean reducedMotion;

    public BuildExperimentStage(
            PetMode residentMode,
            LinkedHashMap homePositions,
            Orientation orientation,
            float petWidthFraction,
            float petHeightFraction,
            float petSize,
            float stageWidthPx,
            float stageHeightPx,
            boolean reducedMotion
    ) {
        this.residentMode = residentMode;
        this.homePositions = homePositions;
        this.orientation = orientation;
        this.petWidthFraction = petWidthFraction;
        this.petHeightFraction = petHeightFraction;
        this.petSize = petSize;
        this.stageWidthPx = stageWidthPx;
        this.stageHeightPx = stageHeightPx;
        this.reducedMotion = reducedMotion;
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof BuildExperimentStage) {
                BuildExperimentStage other = (BuildExperimentStage) that;
                // A same-instance check comes first. residentMode and orientation are compared by
                // reference. The plain floats use Float.compare, so NaN equals NaN and 0.0 differs
                // from -0.0. petSize goes through n2.f_2.b instead.
                if (this.residentMode == other.residentMode
                        && this.homePositions.equals(other.homePositions)
                        && this.orientation == other.orientation
                        && Float.compare(this.petWidthFraction, other.petWidthFraction) == 0
                        && Float.compare(this.petHeightFraction, other.petHeightFraction) == 0
                        && n2.f_2.b(this.petSize, other.petSize)
                        && Float.compare(this.stageWidthPx, other.stageWidthPx) == 0
                        && Float.compare(
                                this.stageHeightPx, other.stageHeightPx
                        ) == 0
                        && this.reducedMotion == other.reducedMotion) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. residentMode, homePositions
        // and orientation must be non-null, or a NullPointerException is thrown.
        int hash = this.residentMode.hashCode() * 31;
        int positionsHash = (this.homePositions.hashCode() + hash) * 31;
        int orientationHash = (this.orientation.hashCode() + positionsHash) * 31;
        int widthFractionHash = DrawUtils.hashFloat(this.petWidthFraction, orientationHash, 31);
        int heightFractionHash = DrawUtils.hashFloat(this.petHeightFraction, widthFractionHash, 31);
        int sizeHash = DrawUtils.hashFloat(this.petSize, heightFractionHash, 31);
        int stageWidthHash = DrawUtils.hashFloat(this.stageWidthPx, sizeHash, 31);
        int stageHeightHash = DrawUtils.hashFloat(this.stageHeightPx, stageWidthHash, 31);
        return Boolean.hashCode(this.reducedMotion) + stageHeightHash;
    }

    @Override
    public final String toString() {
        // petSize is turned into text through n2.f_2.c, while the other floats use Java's default
        // float text.
        String size = n2.f_2.c(this.petSize);
        return "BuildExperimentStage(residentMode=" + this.residentMode
                + ", homePositions=" + this.homePositions
                + ", orientation=" + this.orientation
                + ", petWidthFraction=" + this.petWidthFraction
                + ", petHeightFraction=" + this.petHeightFraction
                + ", petSize=" + size
                + ", stageWidthPx=" + this.stageWidthPx
                + ", stageHeightPx=" + this.stageHeightPx
                + ", reducedMotion=" + this.reducedMotion
                + ")";
    }
}
