package t1;

import android.content.Context;

/** Stand-in for Compose UI's ViewConfiguration, from the platform's: c() is longPressTimeoutMillis. */
public final class ViewConfiguration {
    private final android.view.ViewConfiguration platform;

    public ViewConfiguration(Context context) { platform = android.view.ViewConfiguration.get(context); }

    public long c() { return android.view.ViewConfiguration.getLongPressTimeout(); }

    /** The distance in px a pointer moves before it counts as a drag. */
    public float touchSlop() { return platform.getScaledTouchSlop(); }
}
