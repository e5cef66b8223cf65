/*
 * A ContentObserver whose change callbacks run through the Handler given to the constructor. Each
 * reading is published into a Compose state, so anything reading reducedMotion sees the update.
 */
package app.pet.ui;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

/**
 * On any change, re-reads the animation-disabled flag and writes it into reducedMotion; selfChange is
 * ignored.
 */
public final class SettingsObserver extends ContentObserver {
    public final ContentResolver resolver;
    public final MutableState reducedMotion;

    public SettingsObserver(ContentResolver resolver, MutableState reducedMotion, Handler handler) {
        super(handler);
        this.resolver = resolver;
        this.reducedMotion = reducedMotion;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentResolver contentResolver = this.resolver;
        // checkNotNull throws if resolver is null, so a missing resolver fails on the first change
        // notification.
        Intrinsics.checkNotNull(contentResolver);
        Boolean animationDisabled = LongPressMotionKt.isAnimationDisabled(contentResolver);
        this.reducedMotion.setValue(animationDisabled);
    }
}
