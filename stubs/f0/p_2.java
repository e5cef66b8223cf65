package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for merged Compose runtime functions under their short names, handing on to the served runtime. */
public final class p_2 {
    /** monotonicFrameClock of a context */
    public static androidx.compose.runtime.MonotonicFrameClock s(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** updateChangedFlags */
    public static int D(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** Updater.set: applies the setter to the current node when inserting or when the value changed. */
    public static void C(g0_2 composer, Object value, kotlin.jvm.functions.Function2 setter) {
        if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.M(), value)) {
            composer.g0(value);
            composer.b(value, setter);
        }
    }

    /** Updater.reconcile: runs the block on the current node when it is reused. */
    public static void x(g0_2 composer, kotlin.jvm.functions.Function1 block) {
        if (!composer.S) composer.b(kotlin.Unit.INSTANCE, (node, unit) -> { block.invoke(node); return kotlin.Unit.INSTANCE; });
    }

    /** currentCompositeKeyHash */
    public static int r(g0_2 composer) { return Long.hashCode(composer.T); }

    /** LaunchedEffect with two keys. */
    public static void f(Object key1, Object key2, Object block, g0_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer.real, 0);
    }

    /** DisposableEffect with two keys: the effect's result is disposed when a key changes or the group leaves. */
    public static void c(Object key1, Object key2, Function1 effect, g0_2 composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer.real, 0);
    }

    /** rememberCoroutineScope: a scope in the composition's effect context, cancelled when it leaves the composition. */
    public static CoroutineScope rememberCoroutineScope(g0_2 composer) {
        Object value = composer.M();
        if (value == j_2.a) {
            value = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(
                    EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.real));
            composer.g0(value);
        }
        return ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) value).getCoroutineScope();
    }

    /** SideEffect */
    public static void h(kotlin.jvm.functions.Function0 effect, g0_2 composer) { EffectsKt.SideEffect(effect, composer.real, 0); }

    /** CompositionLocalProvider of one value. */
    public static void a(p1_2 value, Object content, g0_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value.real, composable(content), composer.real, changed);
    }

    /** CompositionLocalProvider of several values. */
    public static void b(p1_2[] values, Object content, g0_2 composer, int changed) {
        ProvidedValue<?>[] real = new ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) real[i] = values[i].real;
        CompositionLocalKt.CompositionLocalProvider(real, composable(content), composer.real, changed);
    }

    /** A (composer, changed) lambda of compiled code as the runtime calls it. */
    public static Function2<Composer, Integer, kotlin.Unit> composable(Object content) {
        Function2 block = (Function2) content;
        return (composer, changed) -> {
            block.invoke(g0_2.of(composer), changed);
            return kotlin.Unit.INSTANCE;
        };
    }
}
