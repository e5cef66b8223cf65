package b5;

import kotlinx.coroutines.JobSupportKt;

/**
 * Stand-in for kotlinx.coroutines' job-state helpers under their short names: e is the
 * COMPLETING_WAITING_CHILDREN marker, t unboxes a final state.
 */
public final class z_2 {
    public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private z_2() {}

    public static Object t(Object state) { return JobSupportKt.unboxState(state); }
}
