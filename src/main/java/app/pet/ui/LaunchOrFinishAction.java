/*
 * Runs one of two actions chosen by the stored code. Code 0 starts AppUpdate.install through the
 * main activity's launcher. Any other code calls finishAffinity, which finishes the activity along
 * with the activities below it that share its affinity. Both paths return Unit and do nothing when
 * the activity doesn't fit.
 */
package app.pet.ui;

import android.app.Activity;

import app.update.AppUpdate;
import app.update.ShakeEventHandler;
import icu.caladan.pal.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchOrFinishAction implements Function0 {
    public final int action;
    public final Activity activity;

    public LaunchOrFinishAction(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // Function0
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        switch (action) {
            case 0:
                MainActivity mainActivity = null;
                // Any other activity type, or null, leaves mainActivity null, so code 0 then does
                // nothing.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    AppUpdate.install(mainActivity,
                            new ShakeEventHandler(1, mainActivity.launcher, f.f_2.class, "launch", "launch(Ljava/lang/Object;)V", 0, 0, 1));
                }
                return unit;
            default:
                if (activity != null) {
                    activity.finishAffinity();
                }
                return unit;
        }
    }
}
