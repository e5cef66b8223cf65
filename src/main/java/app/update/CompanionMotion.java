/*
 * Each motion gets its PlaybackMode through the constructor, so its kind is read from mode rather
 * than from the list that holds it. TAP_MOTIONS and IDLE_MOTIONS are fixed-size Arrays.asList
 * views split by that mode.
 */
package app.update;

import java.util.Arrays;
import java.util.List;

/**
 * A pet's short companion motion: the three tap motions (squish, bob, tilt, after their TAP_ cues)
 * and the gentler idle motions that play by themselves. TAP_MOTIONS holds the tap motions,
 * IDLE_MOTIONS the idle ones.
 */
public enum CompanionMotion {
    SQUISH(PlaybackMode.TAP),
    BOB(PlaybackMode.TAP),
    TILT(PlaybackMode.TAP),
    IDLE_BOB(PlaybackMode.AUTO_IDLE),
    IDLE_TILT(PlaybackMode.AUTO_IDLE);

    public static final List<CompanionMotion> TAP_MOTIONS = Arrays.asList(SQUISH, BOB, TILT);
    public static final List<CompanionMotion> IDLE_MOTIONS = Arrays.asList(IDLE_BOB, IDLE_TILT);
    public final PlaybackMode mode;

    CompanionMotion(PlaybackMode mode) {
        this.mode = mode;
    }
}
