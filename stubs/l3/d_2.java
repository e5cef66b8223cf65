package l3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for merged helper functions under their short names: O stringResource,
 * P stringResource with format arguments, B sp, E materializeModifier, e LifecycleStartEffect.
 */
public final class d_2 {

    public static String O(int id, Composer composer) {
        composer.consume(t1.e0_2.a);
        return composer.consume(t1.e0_2.b).getResources().getString(id);
    }

    public static String P(int id, Object[] args, Composer composer) {
        composer.consume(t1.e0_2.a);
        return composer.consume(t1.e0_2.b).getResources().getString(id, args);
    }

    /** A TextUnit in sp: the value's bits with the sp type above them. */
    public static long B(int value) { return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL); }

    /**
     * Returns the modifier unchanged, where the library materializes any composed modifiers in it.
     */
    public static v0.l_2 E(Composer composer, v0.l_2 modifier) { return modifier; }

    /**
     * LifecycleStartEffect with two keys. No lifecycle is served, so the composition stands for it: the
     * start effect runs when the group enters or a key changes.
     */
    public static void e(Object key1, Object key2, Object lifecycleOwner, Function1 effects, Composer composer, int changed) {
        // The stop-or-dispose result that effects returns is dropped, so its stop block never runs
        // here, unlike the library's.
        EffectsKt.DisposableEffect(key1, key2, scope -> {
            effects.invoke(new e());
            return (DisposableEffectResult) () -> { };
        }, composer, 0);
    }
}
