/*
 * Immutable snapshot of a shake scene transition at one motion progress value. It holds a world
 * alpha plus, for each of two layers named softstone and shanshi, an origin as x and y fractions,
 * an alpha and a scale multiplier. All ten values are floats, compared with Float.compare and
 * hashed in constructor order, and none is clamped or checked here.
 */
package app.update;

import app.pet.ui.DrawUtils;

public final class ShakeSceneTransition {
   public final float motionProgress;
   public final float shanshiAlpha;
   public final float shanshiOriginXFraction;
   public final float shanshiOriginYFraction;
   public final float shanshiScaleMultiplier;
   public final float softstoneAlpha;
   public final float softstoneOriginXFraction;
   public final float softstoneOriginYFraction;
   public final float softstoneScaleMultiplier;
   public final float worldAlpha;

   /**
    * All ten parameters are floats grouped by kind rather than by layer: both origins, then both
    * alphas, then both scale multipliers. Softstone comes before shanshi in each pair, and a
    * swapped argument still compiles. The fields are declared in a different, alphabetical order.
    */
   public ShakeSceneTransition(float motionProgress, float worldAlpha, float softstoneOriginXFraction, float softstoneOriginYFraction,
         float shanshiOriginXFraction, float shanshiOriginYFraction, float softstoneAlpha, float shanshiAlpha,
         float softstoneScaleMultiplier, float shanshiScaleMultiplier) {
      this.motionProgress = motionProgress;
      this.worldAlpha = worldAlpha;
      this.softstoneOriginXFraction = softstoneOriginXFraction;
      this.softstoneOriginYFraction = softstoneOriginYFraction;
      this.shanshiOriginXFraction = shanshiOriginXFraction;
      this.shanshiOriginYFraction = shanshiOriginYFraction;
      this.softstoneAlpha = softstoneAlpha;
      this.shanshiAlpha = shanshiAlpha;
      this.softstoneScaleMultiplier = softstoneScaleMultiplier;
      this.shanshiScaleMultiplier = shanshiScaleMultiplier;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShakeSceneTransition)) {
         return false;
      } else {
         ShakeSceneTransition that = (ShakeSceneTransition) other;
         // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0. Checks stop at the first
         // differing field, starting with motionProgress.
         if (java.lang.Float.compare(this.motionProgress, that.motionProgress) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.worldAlpha, that.worldAlpha) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.softstoneOriginXFraction, that.softstoneOriginXFraction) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.softstoneOriginYFraction, that.softstoneOriginYFraction) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.shanshiOriginXFraction, that.shanshiOriginXFraction) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.shanshiOriginYFraction, that.shanshiOriginYFraction) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.softstoneAlpha, that.softstoneAlpha) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.shanshiAlpha, that.shanshiAlpha) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.softstoneScaleMultiplier, that.softstoneScaleMultiplier) != 0) {
            return false;
         } else {
            return java.lang.Float.compare(this.shanshiScaleMultiplier, that.shanshiScaleMultiplier) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // motionProgress's hash times 31 seeds the result, and the next eight fields fold in through
      // DrawUtils.hashFloat with multiplier 31. shanshiScaleMultiplier's hash is added last.
      // Reordering these lines changes every hash value.
      int result = java.lang.Float.hashCode(this.motionProgress) * 31;
      result = DrawUtils.hashFloat(this.worldAlpha, result, 31);
      result = DrawUtils.hashFloat(this.softstoneOriginXFraction, result, 31);
      result = DrawUtils.hashFloat(this.softstoneOriginYFraction, result, 31);
      result = DrawUtils.hashFloat(this.shanshiOriginXFraction, result, 31);
      result = DrawUtils.hashFloat(this.shanshiOriginYFraction, result, 31);
      result = DrawUtils.hashFloat(this.softstoneAlpha, result, 31);
      result = DrawUtils.hashFloat(this.shanshiAlpha, result, 31);
      result = DrawUtils.hashFloat(this.softstoneScaleMultiplier, result, 31);
      return java.lang.Float.hashCode(this.shanshiScaleMultiplier) + result;
   }

   @Override
   public final String toString() {
      // Lists all ten fields by name, in constructor order.
      return "ShakeSceneTransition(motionProgress=" + this.motionProgress + ", worldAlpha=" + this.worldAlpha
            + ", softstoneOriginXFraction=" + this.softstoneOriginXFraction + ", softstoneOriginYFraction="
            + this.softstoneOriginYFraction + ", shanshiOriginXFraction=" + this.shanshiOriginXFraction
            + ", shanshiOriginYFraction=" + this.shanshiOriginYFraction + ", softstoneAlpha=" + this.softstoneAlpha
            + ", shanshiAlpha=" + this.shanshiAlpha + ", softstoneScaleMultiplier=" + this.softstoneScaleMultiplier
            + ", shanshiScaleMultiplier=" + this.shanshiScaleMultiplier + ")";
   }
}
