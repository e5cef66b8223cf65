/*
 * Immutable value describing one frame of companion motion: two translation fractions, a rotation
 * in degrees, two axis scales, and a pulse alpha and scale. The constructor takes each field from
 * its argument, or from a fixed default when the matching defaultMask bit is set. equals, hashCode
 * and toString walk the fields in constructor order, not declaration order.
 */
package app.update;

import app.pet.ui.DrawUtils;

public final class CompanionMotionFrame {
   public final float pulseAlpha;
   public final float pulseScale;
   public final float rotationDegrees;
   public final float scaleX;
   public final float scaleY;
   public final float translationXFraction;
   public final float translationYFraction;

   // each set bit of defaultMask replaces the matching argument with its default value
   public CompanionMotionFrame(float translationXFraction, float translationYFraction, float rotationDegrees, float scaleX,
         float scaleY, float pulseAlpha, float pulseScale, int defaultMask) {
      // Bits follow the parameter order, 1 through 0x40. For example, mask 0x18 forces scaleX and
      // scaleY to 1.0 and keeps the other five arguments. Mask 0x7F yields the frame (0, 0, 0, 1,
      // 1, 0, 1). Bits above 0x40 are ignored.
      this.translationXFraction = (defaultMask & 1) != 0 ? 0.0F : translationXFraction;
      this.translationYFraction = (defaultMask & 2) != 0 ? 0.0F : translationYFraction;
      this.rotationDegrees = (defaultMask & 4) != 0 ? 0.0F : rotationDegrees;
      // The two scale bits and the pulseScale bit default to 1.0. The other four bits default to
      // 0.0.
      this.scaleX = (defaultMask & 8) != 0 ? 1.0F : scaleX;
      this.scaleY = (defaultMask & 0x10) != 0 ? 1.0F : scaleY;
      this.pulseAlpha = (defaultMask & 0x20) != 0 ? 0.0F : pulseAlpha;
      this.pulseScale = (defaultMask & 0x40) != 0 ? 1.0F : pulseScale;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompanionMotionFrame)) {
         return false;
      } else {
         CompanionMotionFrame that = (CompanionMotionFrame) other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Float.hashCode below.
         if (java.lang.Float.compare(this.translationXFraction, that.translationXFraction) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.translationYFraction, that.translationYFraction) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.rotationDegrees, that.rotationDegrees) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.scaleX, that.scaleX) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.scaleY, that.scaleY) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.pulseAlpha, that.pulseAlpha) != 0) {
            return false;
         } else {
            return java.lang.Float.compare(this.pulseScale, that.pulseScale) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The first field's hash is multiplied by 31. The middle five fields pass through
      // DrawUtils.hashFloat with the running result and 31. The last field's hash is added at the
      // end.
      int result = java.lang.Float.hashCode(this.translationXFraction) * 31;
      result = DrawUtils.hashFloat(this.translationYFraction, result, 31);
      result = DrawUtils.hashFloat(this.rotationDegrees, result, 31);
      result = DrawUtils.hashFloat(this.scaleX, result, 31);
      result = DrawUtils.hashFloat(this.scaleY, result, 31);
      result = DrawUtils.hashFloat(this.pulseAlpha, result, 31);
      return java.lang.Float.hashCode(this.pulseScale) + result;
   }

   @Override
   public final String toString() {
      return "CompanionMotionFrame(translationXFraction=" + this.translationXFraction + ", translationYFraction="
            + this.translationYFraction + ", rotationDegrees=" + this.rotationDegrees + ", scaleX=" + this.scaleX
            + ", scaleY=" + this.scaleY + ", pulseAlpha=" + this.pulseAlpha + ", pulseScale=" + this.pulseScale + ")";
   }
}
