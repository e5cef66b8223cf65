/*
 * Immutable record of one shake playback: a token, the shake motion, the impulse behind it and the
 * consumesShuffleBag flag.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;


/**
 * The token is part of equality. Impulses compare by value through Intrinsics.areEqual, while the motion
 * compares by reference.
 */
public final class ShakePlayback {
   public final boolean consumesShuffleBag;
   public final ShakeImpulse impulse;
   public final ShakeMotion motion;
   public final long token;

   /**
    * Parameters run token, motion, impulse, flag, the same order that equals, hashCode and
    * toString use.
    */
   public ShakePlayback(long token, ShakeMotion motion, ShakeImpulse impulse, boolean consumesShuffleBag) {
      this.token = token;
      this.motion = motion;
      this.impulse = impulse;
      this.consumesShuffleBag = consumesShuffleBag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShakePlayback)) {
         return false;
      } else {
         ShakePlayback that = (ShakePlayback) other;
         // Checks stop at the first mismatch, and the flag compares as a plain boolean.
         if (this.token != that.token) {
            return false;
         } else if (this.motion != that.motion) {
            return false;
         } else if (!Intrinsics.areEqual(this.impulse, that.impulse)) {
            return false;
         } else {
            return this.consumesShuffleBag == that.consumesShuffleBag;
         }
      }
   }

   @Override
   public final int hashCode() {
      // equals accepts a null impulse through areEqual, but this method dereferences motion and
      // impulse, so both must be non-null to hash.
      return ((java.lang.Long.hashCode(this.token) * 31 + this.motion.hashCode()) * 31 + this.impulse.hashCode()) * 31
         + java.lang.Boolean.hashCode(this.consumesShuffleBag);
   }

   @Override
   public final String toString() {
      return "ShakePlayback(token=" + this.token + ", motion=" + this.motion + ", impulse=" + this.impulse
            + ", consumesShuffleBag=" + this.consumesShuffleBag + ")";
   }
}
