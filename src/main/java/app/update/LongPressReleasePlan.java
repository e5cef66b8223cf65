/*
 * Immutable-field snapshot of a long-press release: the motion and control, the release position
 * as x and y fractions, horizontal and vertical velocity, path length, winding in radians, a route
 * curve value and the route points. Equality checks motion by reference and control through its
 * own equals. The seven floats go through Float.compare, and the route list is compared element by
 * element.
 */
package app.update;

import app.pet.ui.DrawUtils;
import java.util.ArrayList;

public final class LongPressReleasePlan {
   public final LongPressControl control;
   public final float pathLength;
   public final LongPressMotion motion;
   public final float releaseXFraction;
   public final float releaseYFraction;
   public final ArrayList<LongPressRoutePoint> route;
   public final float routeCurve;
   public final float velocityHorizontalPerSecond;
   public final float velocityVerticalPerSecond;
   public final float windingRadians;

   /**
    * The route list is kept by reference, not copied. Changing it later also changes this plan's
    * equals and hashCode results.
    */
   public LongPressReleasePlan(LongPressMotion motion, LongPressControl control, float releaseXFraction, float releaseYFraction,
         float velocityHorizontalPerSecond, float velocityVerticalPerSecond, float pathLength, float windingRadians,
         float routeCurve, ArrayList<LongPressRoutePoint> route) {
      this.motion = motion;
      this.control = control;
      this.releaseXFraction = releaseXFraction;
      this.releaseYFraction = releaseYFraction;
      this.velocityHorizontalPerSecond = velocityHorizontalPerSecond;
      this.velocityVerticalPerSecond = velocityVerticalPerSecond;
      this.pathLength = pathLength;
      this.windingRadians = windingRadians;
      this.routeCurve = routeCurve;
      this.route = route;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LongPressReleasePlan)) {
         return false;
      } else {
         LongPressReleasePlan that = (LongPressReleasePlan) other;
         // Checks run in constructor order and stop at the first difference. The route, compared
         // last, must hold equal LongPressRoutePoint values in the same order.
         if (this.motion != that.motion) {
            return false;
         } else if (!this.control.equals(that.control)) {
            return false;
         } else if (java.lang.Float.compare(this.releaseXFraction, that.releaseXFraction) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.releaseYFraction, that.releaseYFraction) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.velocityHorizontalPerSecond, that.velocityHorizontalPerSecond) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.velocityVerticalPerSecond, that.velocityVerticalPerSecond) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.pathLength, that.pathLength) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.windingRadians, that.windingRadians) != 0) {
            return false;
         } else if (java.lang.Float.compare(this.routeCurve, that.routeCurve) != 0) {
            return false;
         } else {
            return this.route.equals(that.route);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Motion seeds the hash, and control's hash is added and then scaled by 31. The seven floats
      // fold in through DrawUtils.hashFloat, and the route's list hash is added last. Motion,
      // control and route must all be non-null.
      int result = this.motion.hashCode() * 31;
      result = (this.control.hashCode() + result) * 31;
      result = DrawUtils.hashFloat(this.releaseXFraction, result, 31);
      result = DrawUtils.hashFloat(this.releaseYFraction, result, 31);
      result = DrawUtils.hashFloat(this.velocityHorizontalPerSecond, result, 31);
      result = DrawUtils.hashFloat(this.velocityVerticalPerSecond, result, 31);
      result = DrawUtils.hashFloat(this.pathLength, result, 31);
      result = DrawUtils.hashFloat(this.windingRadians, result, 31);
      result = DrawUtils.hashFloat(this.routeCurve, result, 31);
      return this.route.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Prints every field, including the full route list.
      return "LongPressReleasePlan(motion=" + this.motion + ", control=" + this.control + ", releaseXFraction="
            + this.releaseXFraction + ", releaseYFraction=" + this.releaseYFraction + ", velocityHorizontalPerSecond="
            + this.velocityHorizontalPerSecond + ", velocityVerticalPerSecond=" + this.velocityVerticalPerSecond
            + ", pathLength=" + this.pathLength + ", windingRadians=" + this.windingRadians + ", routeCurve="
            + this.routeCurve + ", route=" + this.route + ")";
   }
}
