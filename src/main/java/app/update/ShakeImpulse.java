/*
 * Immutable shake impulse holding a direction, an intensity and a vertical bias, with value
 * equality. The fields are stored unclamped. sign() and clampedIntensity() derive bounded values
 * from them without changing them.
 */
package app.update;

import app.pet.ui.DrawUtils;
import kotlin.ranges.RangesKt;

public final class ShakeImpulse {
   /**
    * Default impulse: direction 1.0, intensity 0.55 and no vertical bias.
    */
   public static final ShakeImpulse DEFAULT = new ShakeImpulse(1.0F, 0.55F, 0.0F);
   public final float direction;
   public final float intensity;
   public final float verticalBias;

   public ShakeImpulse(float direction, float intensity, float verticalBias) {
      this.direction = direction;
      this.intensity = intensity;
      this.verticalBias = verticalBias;
   }

   public final float sign() {
      float sign;
      // Only a strictly negative direction gives -1; 0.0, -0.0 and NaN all give 1. For example,
      // -0.3 gives -1 and 0.2 gives 1.
      if (this.direction < 0.0F) {
         sign = -1.0F;
      } else {
         sign = 1.0F;
      }

      return sign;
   }

   public final float clampedIntensity() {
      // For example, 1.4 gives 1.0, -0.2 gives 0.0, and DEFAULT's 0.55 passes through unchanged.
      return RangesKt.coerceIn(this.intensity, 0.0F, 1.0F);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShakeImpulse)) {
         return false;
      } else {
         ShakeImpulse that = (ShakeImpulse) other;
         if (java.lang.Float.compare(this.direction, that.direction) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.intensity, that.intensity) != 0) {
            return false;
         } else {
            return java.lang.Float.compare(this.verticalBias, that.verticalBias) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Direction seeds the hash, intensity folds in through DrawUtils.hashFloat, and
      // verticalBias's hash is added last.
      int result = java.lang.Float.hashCode(this.direction) * 31;
      result = DrawUtils.hashFloat(this.intensity, result, 31);
      return java.lang.Float.hashCode(this.verticalBias) + result;
   }

   @Override
   public final String toString() {
      return "ShakeImpulse(direction=" + this.direction + ", intensity=" + this.intensity + ", verticalBias=" + this.verticalBias + ")";
   }
}
