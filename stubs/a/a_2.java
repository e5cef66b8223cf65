package a;

import android.view.View;
import android.view.ViewParent;
import java.util.List;

/**
 * Stand-in for merged helpers under their short names: G and H listOf, d0 formats a float with one decimal, B is a view's parent,
 * I coerceAtMost, b0 throwIndexOverflow, E lazy.
 */
public final class a_2 {
    private a_2() {}

    public static List G(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }

    public static List H(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }

    /** Compose's toStringAsFixed(1): halves round up, NaN and infinities print by name. */
    public static String d0(float value) {
        if (Float.isNaN(value)) return "NaN";
        if (Float.isInfinite(value)) return value < 0f ? "-Infinity" : "Infinity";
        float shifted = value * 10f;
        float decimal = shifted - (int) shifted;
        int rounded = decimal >= 0.5f ? (int) shifted + 1 : (int) shifted;
        return String.valueOf(rounded / 10f);
    }

    public static ViewParent B(View view) { return view.getParent(); }

    public static Comparable I(Comparable value, Comparable maximum) { return kotlin.ranges.RangesKt.coerceAtMost(value, maximum); }

    public static void b0() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }

    public static kotlin.Lazy E(kotlin.jvm.functions.Function0 initializer) { return kotlin.LazyKt.lazy(initializer); }
}
