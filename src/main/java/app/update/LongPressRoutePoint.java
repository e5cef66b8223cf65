/*
 * Immutable point on a long-press route, holding a horizontal and a vertical value that compare
 * and hash by value. Routes in LongPressReleasePlan therefore compare point by point.
 */
package app.update;

public final class LongPressRoutePoint {
   public final float horizontal;
   public final float vertical;

   public LongPressRoutePoint(float horizontal, float vertical) {
      this.horizontal = horizontal;
      this.vertical = vertical;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LongPressRoutePoint)) {
         return false;
      } else {
         LongPressRoutePoint that = (LongPressRoutePoint) other;
         // Float.compare makes NaN equal to itself and keeps 0.0 apart from -0.0.
         if (java.lang.Float.compare(this.horizontal, that.horizontal) != 0) {
            return false;
         } else {
            return java.lang.Float.compare(this.vertical, that.vertical) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is horizontal's hash times 31 plus vertical's hash.
      return java.lang.Float.hashCode(this.horizontal) * 31 + java.lang.Float.hashCode(this.vertical);
   }

   @Override
   public final String toString() {
      return "LongPressRoutePoint(horizontal=" + this.horizontal + ", vertical=" + this.vertical + ")";
   }
}
