package app.update;

/**
 * current starts null and nextId starts at zero. The motionSource is fixed per holder.
 */
public final class SoundStateHolder {
    public LongPressPlayback current;
    public long nextId;
    public final ShuffleBag motionSource;

    public SoundStateHolder() {
        v4.c_2 dispatcher = v4.d_2.d;
        motionSource = new ShuffleBag(LongPressMotion.i, dispatcher);
    }
}
