package b5;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' builders under its short name: a(context) is CoroutineScope(context). */
public final class z_2 {
    public static g5.c_2 a(CoroutineContext context) { return new g5.c_2(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext()); }
}
