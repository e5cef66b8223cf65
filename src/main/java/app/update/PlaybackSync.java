/*
 * Holds one shared SyncHolder built with kind 0, so its lock is a plain Object.
 */
package app.update;

public abstract class PlaybackSync {
    public static final SyncHolder SHARED = new SyncHolder(0);
}
