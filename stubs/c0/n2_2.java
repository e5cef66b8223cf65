package c0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Stand-in for material3 Surface under its short name: a is the surface, a node around its content (nothing is drawn). */
public final class n2_2 {
    private n2_2() {}

    public static void a(v0.l_2 modifier, c1.k0_2 shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, ComposableLambda content, Composer composer, int changed, int defaults) {
        s1.Shows.around(composer, modifier, () -> content.invoke(composer, 0));
    }
}
