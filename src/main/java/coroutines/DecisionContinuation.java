package coroutines;

import app.motion.MotionMath;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Continuation whose completion depends on an atomic decision word. y forwards to z, which on 1
 * resumes g's intercepted continuation, on 0 switches the word to 2, and on any other value
 * throws.
 */
public final class DecisionContinuation extends g5.q_2 {
    /**
     * Reflection ties the updater to the field by this exact name, so renaming the field breaks
     * it.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(DecisionContinuation.class, "_decision$volatile");
    private volatile int _decision$volatile;

    public DecisionContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, continuation);
    }

    @Override
    public final void y(Object state) {
        z(state);
    }

    // Decision 0 moves to 2; decision 1 dispatches the result to the intercepted continuation
    @Override
    public final void z(Object state) {
        // The compare-and-set retries if another thread changes the decision between read and
        // update; a failed swap from 0 re-reads and takes the branch for the new value.
        do {
            int decision = DECISION_UPDATER.get(this);
            if (decision != 0) {
                if (decision == 1) {
                    g5.a_2.h(MotionMath.interceptedContinuation(this.g), b5.z_2.p(state));
                    return;
                }
                throw new IllegalStateException("Already resumed");
            }
        } while (!DECISION_UPDATER.compareAndSet(this, 0, 2));
    }
}
