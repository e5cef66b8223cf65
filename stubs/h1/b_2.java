package h1;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** Stand-in for the platform HapticFeedback under its short name: a() performs a click on the view. */
public final class b_2 implements a_2 {
    public final View view;

    public b_2(View view) { this.view = view; }

    public void a() { view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK); }
}
