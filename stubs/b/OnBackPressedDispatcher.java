package b;

import java.util.ArrayList;

/**
 * Stand-in for androidx.activity's OnBackPressedDispatcher (no code names it under a short name):
 * it keeps the callbacks added to it and gives a back press to the last one added that is active.
 */
public final class OnBackPressedDispatcher {
    final ArrayList<v_2> registrations = new ArrayList<>();

    /** Adds the callback; it is active while both it and its registration are enabled. */
    public void addCallback(w_2 callback) {
        v_2 registration = new v_2(this, callback);
        registration.e = true;
        // Active copies b once; unlike androidx, later changes to the callback's enabled flag go
        // unseen.
        registration.f(callback.b);
        callback.a.add(registration);
        registrations.add(registration);
    }

    /** Hands the back press to the last active callback; false when none took it. */
    public boolean onBackPressed() {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            v_2 registration = registrations.get(i);
            if (registration.active) {
                registration.callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
