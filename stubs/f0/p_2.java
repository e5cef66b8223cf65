package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for merged Compose runtime functions under their short names, handing on to the served runtime: the
 * Updater's set and reconcile, which Java cannot name, and the composable effects Kotlin calls (the runtime's take
 * the composer last).
 */
public final class p_2 {
    /** monotonicFrameClock of a context */
    public static androidx.compose.runtime.MonotonicFrameClock s(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** Updater.set: applies the setter to the current node when inserting or when the value changed. */
    public static void C(Composer composer, Object value, kotlin.jvm.functions.Function2 setter) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Updater.reconcile: runs the block on the current node when it is reused. */
    public static void x(Composer composer, kotlin.jvm.functions.Function1 block) {
        if (!composer.getInserting()) composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> { block.invoke(node); return kotlin.Unit.INSTANCE; });
    }

    /** LaunchedEffect with two keys. */
    public static void f(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    /** DisposableEffect with two keys: the effect's result is disposed when a key changes or the group leaves. */
    public static void c(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** rememberCoroutineScope: a scope in the composition's effect context, cancelled when it leaves the composition. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(
                    EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
            composer.updateRememberedValue(value);
        }
        return ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) value).getCoroutineScope();
    }

    /** SideEffect */
    public static void h(kotlin.jvm.functions.Function0 effect, Composer composer) { EffectsKt.SideEffect(effect, composer, 0); }

}
