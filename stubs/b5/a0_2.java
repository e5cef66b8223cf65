package b5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.DisposableHandle;

/** Stand-in for kotlinx.coroutines' DefaultExecutor under its short name: m is the one executor; it hands on to the served one. */
public final class a0_2 implements coroutines.Delay {
    public static final a0_2 m = new a0_2();

    private a0_2() {}

    @Override
    public void scheduleResumeAfterDelay(long time, h_2 continuation) { DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(time, continuation); }

    @Override
    public g0_2 invokeOnTimeout(long time, n1_2 timeoutTask, CoroutineContext context) {
        DisposableHandle handle = DefaultExecutor.INSTANCE.invokeOnTimeout(time, timeoutTask, context);
        return handle::dispose;
    }
}
