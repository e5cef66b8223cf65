package b;

import java.util.ArrayList;

/**
 * Stand-in for OnBackPressedDispatcher (the code reads it under no name of its own): the callbacks
 * added, of which the last enabled one handles a back press.
 */
public final class BackDispatcher {
    final ArrayList<w_2> callbacks = new ArrayList<>();

    /** Adds the callback; the registration it gets removes it again. */
    public void add(w_2 callback) {
        callbacks.add(callback);
        callback.a.add(new v_2(this, callback));
    }

    /** Hands the back press to the last enabled callback; false when none takes it. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            w_2 callback = callbacks.get(i);
            if (callback.b) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
