package h1;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** Stand-in for the platform HapticFeedback under its short name: a() performs the long-press feedback on the view. */
public final class b_2 implements a_2 {
    private final View view;

    public b_2(View view) { this.view = view; }

    /**
     * Takes no type and always performs LONG_PRESS, whereas Compose's platform haptic feedback
     * performs the type it is asked for.
     */
    public void a() { view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS); }
}
