/*
 * Immutable record of one companion motion playback: a numeric token plus the character and motion
 * it plays. Equality needs an equal token and the very same character and motion references. Two
 * playbacks of one motion with different tokens are therefore unequal.
 */
package app.update;

public final class CompanionMotionPlayback {
   public final PetCharacter character;
   public final CompanionMotion motion;
   public final long token;

   public CompanionMotionPlayback(long token, PetCharacter character, CompanionMotion motion) {
      this.token = token;
      this.character = character;
      this.motion = motion;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompanionMotionPlayback)) {
         return false;
      } else {
         CompanionMotionPlayback that = (CompanionMotionPlayback) other;
         if (this.token != that.token) {
            return false;
         } else if (this.character != that.character) {
            return false;
         } else {
            return this.motion == that.motion;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Dereferences character and motion, so both must be non-null before hashing.
      return (java.lang.Long.hashCode(this.token) * 31 + this.character.hashCode()) * 31 + this.motion.hashCode();
   }

   @Override
   public final String toString() {
      return "CompanionMotionPlayback(token=" + this.token + ", character=" + this.character + ", motion=" + this.motion + ")";
   }
}
