/*
 * Extends Robolectric's SoundPool shadow so that every load reports success at once and stores the
 * loading instance in the static last, which tests use to ask which clips played.
 */
package app.pet.ui;

import android.content.Context;
import android.media.SoundPool;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/** A SoundPool whose clips finish loading at once, as on a device after a moment; last is the latest one. */
@Implements(SoundPool.class)
public class LoadedSoundPool extends ShadowSoundPool {
    public static LoadedSoundPool last;

    @Implementation
    @Override
    protected int load(Context context, int resId, int priority) {
        int id = super.load(context, resId, priority);
        last = this;
        notifyResourceLoaded(resId, true);
        return id;
    }
}
