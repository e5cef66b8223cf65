/*
 * Immutable profile tying a ShakeTier to a ring count, a particle count and a pulse scale, with
 * value equality. The constructor stores the counts as given, so nothing here keeps them
 * non-negative.
 */
package app.update;

import app.pet.ui.DrawUtils;

public final class ShakeIntensityProfile {
   public final int particleCount;
   public final float pulseScale;
   public final int ringCount;
   public final ShakeTier tier;

   public ShakeIntensityProfile(ShakeTier tier, int ringCount, int particleCount, float pulseScale) {
      this.tier = tier;
      this.ringCount = ringCount;
      this.particleCount = particleCount;
      this.pulseScale = pulseScale;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShakeIntensityProfile)) {
         return false;
      } else {
         ShakeIntensityProfile that = (ShakeIntensityProfile) other;
         // Tier compares by enum constant and the counts as ints. pulseScale goes through
         // Float.compare, which equates NaN with itself and separates 0.0 from -0.0.
         if (this.tier != that.tier) {
            return false;
         } else if (this.ringCount != that.ringCount) {
            return false;
         } else if (this.particleCount != that.particleCount) {
            return false;
         } else {
            return java.lang.Float.compare(this.pulseScale, that.pulseScale) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Tier must be non-null. The two counts fold in through DrawUtils.hashInt before
      // pulseScale's hash is added.
      int result = this.tier.hashCode() * 31;
      result = DrawUtils.hashInt(this.ringCount, result, 31);
      result = DrawUtils.hashInt(this.particleCount, result, 31);
      return java.lang.Float.hashCode(this.pulseScale) + result;
   }

   @Override
   public final String toString() {
      return "ShakeIntensityProfile(tier=" + this.tier + ", ringCount=" + this.ringCount + ", particleCount=" + this.particleCount
            + ", pulseScale=" + this.pulseScale + ")";
   }
}
