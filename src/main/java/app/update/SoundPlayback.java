/*
 * Immutable pairing of a MotionCue with a float volume. equals compares the cue by reference and
 * the volume with Float.compare.
 */
package app.update;

public final class SoundPlayback {
  public final MotionCue cue;

  public final float volume;

  public SoundPlayback(MotionCue cue, float volume) {
    this.cue = cue;
    this.volume = volume;
  }

  // The playback rate is always 1.0.
  public final boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof SoundPlayback)) return false;
    SoundPlayback that = (SoundPlayback)object;
    if (this.cue != that.cue) return false;
    if (Float.compare(this.volume, that.volume) != 0) return false;
    return true;
  }

  public final int hashCode() {
    int result = this.cue.hashCode();
    result = result * 31 + Float.hashCode(this.volume);
    // The fixed rate term adds the same amount to every hash, so it never separates playbacks that
    // equals treats as alike.
    result = result * 31 + Float.hashCode(1.0F);
    return result;
  }

  public final String toString() {
    return "MotionSoundPlayback(cue=" + this.cue + ", volume=" + this.volume + ", rate=1.0)";
  }
}
