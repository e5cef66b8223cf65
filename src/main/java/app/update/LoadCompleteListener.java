/*
 * Adds each sample id that SoundPool reports as loaded to its owner's loadedIds, under the owner's
 * lock.
 */
package app.update;

import android.media.SoundPool;

public final class LoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    public final SoundEffectPlayer owner;

    public LoadCompleteListener(SoundEffectPlayer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onLoadComplete(SoundPool pool, int soundId, int status) {
        // A nonzero status is a failed load, so that id never becomes playable.
        if (status != 0) {
            return;
        }
        synchronized (this.owner.lock) {
            this.owner.loadedIds.add(soundId);
        }
    }
}
