package f0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for a ProvidableCompositionLocal under its short name, handing on to the runtime's. */
public class s_2<T> {
    public final ProvidableCompositionLocal<T> real;

    public s_2(kotlin.jvm.functions.Function0<T> defaultValue) {
        this.real = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
    }

    /** The value provided for this local (provides). */
    public p1_2 a(T value) { return new p1_2(real.provides(value)); }
}
