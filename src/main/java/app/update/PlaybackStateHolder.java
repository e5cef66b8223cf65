package app.update;

import kotlin.random.Random;

/**
 * current starts null and nextId starts at zero. The motionSource is fixed per holder.
 */
public final class PlaybackStateHolder {
    public ShakePlayback current;
    public long nextId;
    public final ShuffleBag motionSource;

    public PlaybackStateHolder() {
        motionSource = new ShuffleBag(ShakeMotion.all, Random.Default);
    }
}
