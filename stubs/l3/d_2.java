package l3;

/** Stand-in for a merged helper class under its short name: t is closeFinally, e LifecycleStartEffect. */
public final class d_2 {
    public static void t(AutoCloseable closeable, Throwable cause) { kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause); }

    /**
     * LifecycleStartEffect with two keys. No lifecycle is served, so the composition stands for it: the
     * start effect runs when the group enters or a key changes.
     */
    public static void e(Object key1, Object key2, Object lifecycleOwner, r4.c_2 effects, f0.g0_2 composer, int changed) {
        f0.p_2.c(key1, key2, scope -> {
            effects.j(new e());
            return (f0.y_2) () -> { };
        }, composer);
    }
}
