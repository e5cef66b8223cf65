package c0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Stand-in for material3 RadioButton under its short name: a shows the button and whether it is selected. */
public final class t1_2 {
    private t1_2() {}

    public static void a(boolean selected, Function0 onClick, boolean enabled, Object colors, Composer composer, int changed) {
        // Ignores enabled; material3's disabled RadioButton takes no clicks.
        s1.Shows.leaf(composer, new s1.Shows("radio", null, selected, onClick));
    }
}
