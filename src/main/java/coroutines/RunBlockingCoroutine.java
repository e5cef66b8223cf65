/*
 * Turns block into an unintercepted continuation at construction, with this coroutine as both
 * receiver and completion; X starts it by resuming the intercepted form with Unit.
 */
package coroutines;

import app.motion.MotionMath;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class RunBlockingCoroutine extends b5.i1_2 {
    public final Continuation delegate;

    public RunBlockingCoroutine(CoroutineContext coroutineContext, Function2 block) {
        super(coroutineContext, false);
        this.delegate = MotionMath.createUnintercepted(this, this, block);
    }

    @Override
    public final void X() {
        try {
            g5.a_2.h(MotionMath.interceptedContinuation(this.delegate), Unit.INSTANCE);
        } catch (Throwable th) {
            // Records the failure as this coroutine's result before rethrowing, so both the
            // coroutine and the caller see the exception.
            h(MotionMath.createFailure(th));
            throw th;
        }
    }
}
