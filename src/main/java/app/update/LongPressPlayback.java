/*
 * Immutable record of one long-press playback: a token, the motion, the character and the
 * consumesShuffleBag flag. Token and flag compare by value, while motion and character compare by
 * reference. Two playbacks that differ only in token are unequal.
 */
package app.update;

public final class LongPressPlayback {
   public final PetCharacter character;
   public final boolean consumesShuffleBag;
   public final LongPressMotion motion;
   public final long token;

   /**
    * Parameters run token, motion, character, flag, which differs from the field declaration
    * order. equals, hashCode and toString follow the parameter order.
    */
   public LongPressPlayback(long token, LongPressMotion motion, PetCharacter character, boolean consumesShuffleBag) {
      this.token = token;
      this.motion = motion;
      this.character = character;
      this.consumesShuffleBag = consumesShuffleBag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LongPressPlayback)) {
         return false;
      } else {
         LongPressPlayback that = (LongPressPlayback) other;
         if (this.token != that.token) {
            return false;
         } else if (this.motion != that.motion) {
            return false;
         } else if (this.character != that.character) {
            return false;
         } else {
            return this.consumesShuffleBag == that.consumesShuffleBag;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Motion and character are dereferenced, so neither may be null when hashing.
      return ((java.lang.Long.hashCode(this.token) * 31 + this.motion.hashCode()) * 31 + this.character.hashCode()) * 31
         + java.lang.Boolean.hashCode(this.consumesShuffleBag);
   }

   @Override
   public final String toString() {
      return "LongPressPlayback(token=" + this.token + ", motion=" + this.motion + ", character=" + this.character
            + ", consumesShuffleBag=" + this.consumesShuffleBag + ")";
   }
}
