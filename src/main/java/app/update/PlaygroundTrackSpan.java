/*
 * Immutable left and right bounds of a playground track, compared and hashed by value. The
 * constructor does not check that left is at most right.
 */
package app.update;

public final class PlaygroundTrackSpan {
   public final float left;
   public final float right;

   public PlaygroundTrackSpan(float left, float right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaygroundTrackSpan)) {
         return false;
      } else {
         PlaygroundTrackSpan that = (PlaygroundTrackSpan) other;
         // Float.compare makes NaN equal to itself and 0.0 unequal to -0.0.
         if (java.lang.Float.compare(this.left, that.left) != 0) {
            return false;
         } else {
            return java.lang.Float.compare(this.right, that.right) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return java.lang.Float.hashCode(this.left) * 31 + java.lang.Float.hashCode(this.right);
   }

   @Override
   public final String toString() {
      return "PlaygroundTrackSpan(left=" + this.left + ", right=" + this.right + ")";
   }
}
