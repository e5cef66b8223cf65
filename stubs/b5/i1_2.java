package b5;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' StandaloneCoroutine (what launch starts) under its short name. */
public class i1_2 extends a_2 {
    public i1_2(CoroutineContext parentContext, boolean active) { super(parentContext, active); }

    @Override
    protected boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
