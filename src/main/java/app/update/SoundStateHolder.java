package app.update;

/**
 * peakWindow starts null and elapsedNs starts at zero. The detector is fixed per holder.
 */
public final class SoundStateHolder {
    public LongPressPlayback peakWindow;
    public long elapsedNs;
    public final ShuffleBag detector;

    public SoundStateHolder() {
        v4.c_2 dispatcher = v4.d_2.d;
        detector = new ShuffleBag(LongPressMotion.i, dispatcher);
    }
}
