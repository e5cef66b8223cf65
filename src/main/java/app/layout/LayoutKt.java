/*
 * Wraps a screen's content in the app's light colour set by providing colors through a composition
 * local, for everything the content composes.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

/** The app's theme around its screens. */
public final class LayoutKt {
    /** Light colours: a calm blue primary, text dark enough to read on the light surfaces. */
    public static final c0.o_2 colors = new c0.o_2(c1.p_2.c(0xFF3D5A80L), c1.p_2.c(0xFFE07A5FL), c1.p_2.c(0xFFF7F4EEL),
            c1.p_2.c(0xFF1F2933L), c1.p_2.c(0xFFFFFFFFL), c1.p_2.c(0xFF1F2933L), c1.p_2.c(0xFFE4E7EBL),
            c1.p_2.c(0xFF52606DL), c1.p_2.c(0xFFF5F7FAL));

    public static void ScreenLayout(ComposableLambda content, Composer composer, int changed) {
        // The changed flags are not forwarded: 0 is passed, and content is cast to the plain
        // Function2 the provider takes.
        CompositionLocalKt.CompositionLocalProvider(c0.p_2.a.provides(colors), (Function2) content, composer, 0);
    }
}
