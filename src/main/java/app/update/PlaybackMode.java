/*
 * Enumerates the two playback modes, TAP and AUTO_IDLE.
 */
package app.update;

public enum PlaybackMode {
    TAP,
    AUTO_IDLE;
}
