package c0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** Stand-in for material3 Switch under its short name: a shows the switch and its state. */
public final class q2_2 {
    public static void a(boolean checked, Function1 onCheckedChange, boolean enabled, Object colors, Composer composer, int changed) {
        // Ignores enabled; material3's disabled Switch takes no toggles.
        s1.Shows.leaf(composer, new s1.Shows("switch", null, checked, onCheckedChange));
    }
}
