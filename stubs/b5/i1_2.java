package b5;

/** Stand-in for kotlinx.coroutines' StandaloneCoroutine (what launch starts) under its short name. */
public class i1_2 extends a_2 {
    public i1_2(i4.h_2 parentContext, boolean active) { super(parentContext, active); }

    @Override
    protected boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
