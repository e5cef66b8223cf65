/*
 * Immutable pair of a pet facing and a travel axis for the playground. Both fields compare by
 * reference, which for the TravelAxis enum means by constant.
 */
package app.update;

public final class PlaygroundPresentation {
   public final PetFacing facing;
   public final TravelAxis travelAxis;

   public PlaygroundPresentation(PetFacing facing, TravelAxis travelAxis) {
      this.facing = facing;
      this.travelAxis = travelAxis;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaygroundPresentation)) {
         return false;
      } else {
         PlaygroundPresentation that = (PlaygroundPresentation) other;
         if (this.facing != that.facing) {
            return false;
         } else {
            return this.travelAxis == that.travelAxis;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Dereferences both fields, so neither may be null when hashing. The result is facing's hash
      // times 31 plus the axis hash.
      return this.facing.hashCode() * 31 + this.travelAxis.hashCode();
   }

   @Override
   public final String toString() {
      return "PlaygroundPresentation(facing=" + this.facing + ", travelAxis=" + this.travelAxis + ")";
   }
}
