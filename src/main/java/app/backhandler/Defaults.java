/*
 * Holds one static composition local, created once at class load with a b_2(3) instance as its
 * default factory.
 */
package app.backhandler;

import a0.b_2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Defaults {
    public static final ProvidableCompositionLocal spec;

    static {
        b_2 factory = new b_2(3);
        spec = CompositionLocalKt.staticCompositionLocalOf(factory);
    }
}
