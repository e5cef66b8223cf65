package app.gesture;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.LazyKt;

public abstract class ThemeDefaults {
    /**
     * The two alignment lines wrap different min instances whose invoke methods give the same result.
     */
    public static final q1.k_2 horizontalMinLine = new q1.k_2(IntMinFunctionRef.MIN_FUNCTION_REF);

    public static final q1.g1_2 verticalMinLine = new q1.g1_2(IntMinFunction.MIN_FUNCTION);

    public static final ProvidableCompositionLocal defaultBrushes;

    static {
        // Runs once at class load, before defaultBrushes is assigned.
        LazyKt.lazy(new a0.b_2(6));

        a0.b_2 factory = new a0.b_2(7);
        defaultBrushes = CompositionLocalKt.staticCompositionLocalOf(factory);
    }
}
