package app.update;

import kotlin.random.Random;

/**
 * current starts null and nextId starts at zero. The motionSource is fixed per holder.
 */
public final class SoundStateHolder {
    public LongPressPlayback current;
    public long nextId;
    public final ShuffleBag motionSource;

    public SoundStateHolder() {
        motionSource = new ShuffleBag(LongPressMotion.all, Random.Default);
    }
}
