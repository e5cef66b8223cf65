/*
 * Immutable pair of x and y fractions for a long-press offset, compared and hashed by value.
 * Nothing here limits the range of either fraction.
 */
package app.update;

public final class LongPressOffset {
   public final float xFraction;
   public final float yFraction;

   public LongPressOffset(float xFraction, float yFraction) {
      this.xFraction = xFraction;
      this.yFraction = yFraction;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LongPressOffset)) {
         return false;
      } else {
         LongPressOffset that = (LongPressOffset) other;
         // Float.compare counts NaN as equal to NaN and separates 0.0 from -0.0, consistent with
         // Float.hashCode.
         if (java.lang.Float.compare(this.xFraction, that.xFraction) != 0) {
            return false;
         } else {
            return java.lang.Float.compare(this.yFraction, that.yFraction) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is x's hash times 31 plus y's hash, so swapping x and y usually changes the hash.
      return java.lang.Float.hashCode(this.xFraction) * 31 + java.lang.Float.hashCode(this.yFraction);
   }

   @Override
   public final String toString() {
      return "LongPressOffset(xFraction=" + this.xFraction + ", yFraction=" + this.yFraction + ")";
   }
}
