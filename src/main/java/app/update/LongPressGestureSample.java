/*
 * Immutable sample of a long-press gesture: a horizontal value, a vertical value and the time in
 * milliseconds it was taken. LongPressGestureTrace builds these with both axes clamped to [-1, 1],
 * but this constructor stores whatever it is given.
 */
package app.update;

import app.pet.ui.DrawUtils;

public final class LongPressGestureSample {
   public final float horizontal;
   public final float vertical;
   public final long atMillis;

   public LongPressGestureSample(float horizontal, float vertical, long atMillis) {
      this.horizontal = horizontal;
      this.vertical = vertical;
      this.atMillis = atMillis;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LongPressGestureSample)) {
         return false;
      } else {
         LongPressGestureSample that = (LongPressGestureSample) other;
         // Float.compare makes NaN equal to itself and 0.0 different from -0.0. The timestamp
         // compares as a plain long.
         if (java.lang.Float.compare(this.horizontal, that.horizontal) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.vertical, that.vertical) != 0) {
            return false;
         } else {
            return this.atMillis == that.atMillis;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Horizontal seeds the hash, vertical is folded in through DrawUtils.hashFloat, and the
      // timestamp's hash is added last.
      int result = java.lang.Float.hashCode(this.horizontal) * 31;
      result = DrawUtils.hashFloat(this.vertical, result, 31);
      return java.lang.Long.hashCode(this.atMillis) + result;
   }

   @Override
   public final String toString() {
      return "LongPressGestureSample(horizontal=" + this.horizontal + ", vertical=" + this.vertical + ", atMillis=" + this.atMillis + ")";
   }
}
