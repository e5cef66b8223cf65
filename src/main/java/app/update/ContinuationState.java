package app.update;

import kotlin.coroutines.Continuation;

/**
 * Resume frame for StoreReadLambda.emit: keeps the resumed result and the state label between
 * suspensions.
 */
public final class ContinuationState extends k4.c_2 {
    public final StoreReadLambda scope;
    public Object result;
    public int label;

    public ContinuationState(final StoreReadLambda scope, final Continuation completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object p(final Object result) {
        this.result = result;
        // High bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters m with this frame so it continues at the saved label.
        return this.scope.emit(null, this);
    }
}
