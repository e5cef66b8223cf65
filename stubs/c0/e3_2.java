package c0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Stand-in for material3's tooltip functions and constants under their short names: a the spacing between a
 * tooltip and its anchor (dp), d a plain tooltip's content padding, b TooltipBox. Nothing shows a tooltip in the
 * stand-in (no long press reaches it), so TooltipBox shows its anchor content.
 */
public final class e3_2 {
    public static final float a = 4f;
    public static final t.PaddingValues d = new t.PaddingValues(8f, 4f, 8f, 4f);

    private e3_2() {}

    public static void b(q2.t_2 positionProvider, ComposableLambda tooltip, j3_2 state, v0.l_2 modifier, boolean focusable, ComposableLambda content,
            Composer composer, int changed) {
        // Ignores positionProvider, tooltip, state and focusable.
        s1.Shows.around(composer, modifier, () -> content.invoke(composer, 0));
    }
}
