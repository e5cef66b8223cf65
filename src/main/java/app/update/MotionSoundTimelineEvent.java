/*
 * Immutable pair of a float progress and a SoundPlayback, compared field by field and hashed over
 * both.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class MotionSoundTimelineEvent {
    public final float progress;
    public final SoundPlayback playback;

    public MotionSoundTimelineEvent(float progress, SoundPlayback playback) {
        this.progress = progress;
        this.playback = playback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSoundTimelineEvent)) {
            return false;
        }
        MotionSoundTimelineEvent that = (MotionSoundTimelineEvent) obj;
        // Float.compare makes progress 0.0 and -0.0 distinct events and lets NaN match NaN.
        if (Float.compare(progress, that.progress) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(playback, that.playback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(progress);
        // Progress hash times 31 plus playback hash in wrapping int arithmetic, so progress 0 with
        // a playback hashing to 1 gives 0 * 31 + 1 = 1.
        result = result * 31 + playback.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "MotionSoundTimelineEvent(progress=" + progress + ", playback=" + playback + ")";
    }
}
