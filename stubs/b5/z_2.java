package b5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobSupportKt;

/**
 * Stand-in for kotlinx.coroutines' builders and job-state helpers under their short names, for library code copied
 * here: e the COMPLETING_WAITING_CHILDREN marker, t unboxes a final state, h an object's hex address, p a final state
 * as a Result, and for compiled Kotlin that passes its own frame, c(block) coroutineScope and v withContext.
 */
public final class z_2 {
    @SuppressWarnings("unchecked")
    public static Object v(CoroutineContext context, kotlin.jvm.functions.Function2 block, Continuation cont) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, cont);
    }

    public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private z_2() {}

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
