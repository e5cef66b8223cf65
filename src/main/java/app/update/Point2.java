/*
 * Immutable two-float point with value equality and hashing.
 */
package app.update;

public final class Point2 {
   public final float x;
   public final float y;

   public Point2(float x, float y) {
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Point2)) {
         return false;
      } else {
         Point2 that = (Point2) other;
         // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0.
         if (java.lang.Float.compare(this.x, that.x) != 0) {
            return false;
         } else {
            return java.lang.Float.compare(this.y, that.y) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return java.lang.Float.hashCode(this.x) * 31 + java.lang.Float.hashCode(this.y);
   }

   @Override
   public final String toString() {
      // The printed label is Point, not Point2, so logs show it under that name.
      return "Point(x=" + this.x + ", y=" + this.y + ")";
   }
}
