/*
 * Supplies the text content of three buttons, chosen by the variant fixed at construction: 0 shows
 * rest_screen_enter, 1 shows update_exit, and any other value shows rest_screen_exit. Each call
 * casts its three arguments to a t.v0_2 receiver, a Composer and an int of change flags. It then
 * either passes the resolved string to t2_2.b or tells the composer to skip the group.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;

import c0.t2_2;

import icu.caladan.pal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogButtons implements Function3 {
    /**
     * Read on every invoke to pick a branch; it never changes after construction, so one instance
     * always renders the same label.
     */
    public final int variant;

    public ExitDialogButtons(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                t.v0_2 buttonScope = (t.v0_2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // Fails fast when the receiver is null, before the composer is touched.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Draw the label unless the composer may skip this group.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String enterLabel = l3.d_2.O(R.string.rest_screen_enter, composer);
                    t2_2.b(enterLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                t.v0_2 textButton = (t.v0_2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                // With changed = 16, changed & 0x11 is 16, so the first argument is false and
                // Compose may skip; with changed = 17 or 0 the first argument is true.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String exitLabel = l3.d_2.O(R.string.update_exit, composer);
                    t2_2.b(exitLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // When content is skipped, the composer must still be moved past this group,
                    // or its position would fall out of step with the groups that follow.
                    composer.skipToGroupEnd();
                }
                // Function3 must return an object, so every branch ends with Unit.
                return Unit.INSTANCE;
            }
            // Catches every variant other than 0 and 1, negatives included, so an unexpected value
            // still shows rest_screen_exit instead of failing.
            default: {
                t.v0_2 textButton = (t.v0_2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String restExitLabel = l3.d_2.O(R.string.rest_screen_exit, composer);
                    t2_2.b(restExitLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
