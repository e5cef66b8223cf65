package app.update;

import kotlin.coroutines.Continuation;

public final class CompanionStoreContinuation extends k4.c_2 {
    public Object result;
    public int stateBits;
    public final StoreReadLambda owner;

    public CompanionStoreContinuation(StoreReadLambda lambda, Continuation completion) {
        super(completion);
        owner = lambda;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // The result is stored first and the sign bit of stateBits set, then owner.emit is re-entered
        // with this same continuation.
        stateBits |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
