package app.update;

import java.util.Arrays;
import java.util.List;

/**
 * A pet's short companion motion: the three tap motions (squish, bob, tilt, after their TAP_ cues)
 * and the gentler idle motions that play by themselves. QUEUE holds the tap motions, SHAKE_QUEUE
 * the idle ones.
 */
public enum CompanionMotion {
    SQUISH(PlaybackMode.TAP),
    BOB(PlaybackMode.TAP),
    TILT(PlaybackMode.TAP),
    IDLE_BOB(PlaybackMode.AUTO_IDLE),
    IDLE_TILT(PlaybackMode.AUTO_IDLE);

    public static final List<CompanionMotion> QUEUE = Arrays.asList(SQUISH, BOB, TILT);
    public static final List<CompanionMotion> SHAKE_QUEUE = Arrays.asList(IDLE_BOB, IDLE_TILT);
    public final PlaybackMode mode;

    CompanionMotion(PlaybackMode mode) {
        this.mode = mode;
    }
}
