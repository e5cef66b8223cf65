package app.update;

import kotlin.coroutines.Continuation;

/**
 * Resume frame for StoreReadLambda.emit: keeps the resumed result and the state label between
 * suspensions.
 */
public final class ContinuationState extends k4.c_2 {
    public final StoreReadLambda owner;
    public Object result;
    public int label;

    public ContinuationState(final StoreReadLambda owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(final Object result) {
        this.result = result;
        // High bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this frame so it continues at the saved label.
        return this.owner.emit(null, this);
    }
}
