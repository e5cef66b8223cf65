package s0;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for rememberSaveable under its short name: b remembers the value init gives. The host
 * keeps no saved instance state, so the saver is never asked to save or restore.
 */
public final class g {
    private g() {}

    public static Object b(Object[] inputs, Object saver, Function0 init, f0.g0_2 composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) invalid |= composer.f(input);
        Object value = composer.M();
        if (invalid || value == f0.j_2.a) {
            value = init.invoke();
            composer.g0(value);
        }
        return value;
    }
}
