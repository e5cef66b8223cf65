package c0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for material3 functions under their short names: d IconButton, b HorizontalDivider; Button, TextButton and IconToggleButton for the app's new code. */
public final class v1_2 {
    public static void d(Function0 onClick, v0.l_2 modifier, boolean enabled, Object colors, Object interactionSource, Object shape,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        // colors and shape are ignored here, while material3's IconButton draws with them.
        s1.Shows.around(composer, modifier.c(new s1.Shows("button", null, enabled, onClick)), () -> content.invoke(composer, 0));
    }

    /** Button: a pressable node around a row of content. */
    public static void Button(Function0 onClick, v0.l_2 modifier, boolean enabled, ComposableLambda content, Composer composer) {
        s1.Shows.around(composer, modifier.c(new s1.Shows("button", null, enabled, onClick)), () -> content.invoke(t.v0_2.a, composer, 0));
    }

    /** TextButton: a pressable node around a row of content. */
    public static void TextButton(Function0 onClick, v0.l_2 modifier, boolean enabled, ComposableLambda content, Composer composer) {
        s1.Shows.around(composer, modifier.c(new s1.Shows("button", null, enabled, onClick)), () -> content.invoke(t.v0_2.a, composer, 0));
    }

    /** IconToggleButton: a node a person turns on or off while enabled, around its content, showing whether it is on. */
    public static void IconToggleButton(boolean checked, Function1 onCheckedChange, v0.l_2 modifier, boolean enabled, ComposableLambda content, Composer composer) {
        s1.Shows.around(composer, modifier.c(new s1.Shows("toggle", null, checked, enabled ? onCheckedChange : null)), () -> content.invoke(composer, 0));
    }

    /** HorizontalDivider: a line across, which shows nothing a person reads. */
    public static void b(v0.l_2 modifier, float thickness, long color, Composer composer, int changed) {
        // color is ignored here; material3's HorizontalDivider draws its line in that colour.
        s1.Shows.leaf(composer, modifier.c(new t.Placed("divider", thickness)));
    }
}
