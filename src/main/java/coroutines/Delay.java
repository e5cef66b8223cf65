/*
 * Schedules a continuation's resumption after a time and registers a timeout task in a context.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Delay {
    void scheduleResumeAfterDelay(long time, b5.h_2 cancellableContinuation);

    b5.g0_2 invokeOnTimeout(long time, b5.n1_2 timeoutTask, CoroutineContext coroutineContext);
}
