package b5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobSupportKt;

/**
 * Stand-in for kotlinx.coroutines' builders and job-state helpers under their short names:
 * a(context) is CoroutineScope(context), o launch, e the COMPLETING_WAITING_CHILDREN marker, t unboxes a final state,
 * h an object's hex address, p a final state as a Result, c(block) coroutineScope, n(context) isActive, v withContext.
 */
public final class z_2 {
    public static boolean n(CoroutineContext context) { return kotlinx.coroutines.JobKt.isActive(context); }

    @SuppressWarnings("unchecked")
    public static Object v(CoroutineContext context, kotlin.jvm.functions.Function2 block, Continuation cont) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, cont);
    }

    public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private z_2() {}

    public static g5.c_2 a(CoroutineContext context) { return new g5.c_2(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext()); }

    /** launch(context, block) in the scope with the default start; a null context is the empty one. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Job o(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object c(Object block, kotlin.coroutines.Continuation completion) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, completion);
    }


    public static Object t(Object state) { return JobSupportKt.unboxState(state); }

    public static String h(Object object) { return kotlinx.coroutines.DebugStringsKt.getHexAddress(object); }

    public static Object p(Object state) {
        return state instanceof kotlinx.coroutines.CompletedExceptionally
                ? kotlin.ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) state).cause) : state;
    }
}
