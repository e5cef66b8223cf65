package app.update;

/**
 * peakWindow starts null and elapsedNs starts at zero. The detector is fixed per holder.
 */
public final class PlaybackStateHolder {
    public ShakePlayback peakWindow;
    public long elapsedNs;
    public final ShuffleBag detector;

    public PlaybackStateHolder() {
        v4.c_2 dispatcher = v4.d_2.d;
        detector = new ShuffleBag(ShakeMotion.j, dispatcher);
    }
}
