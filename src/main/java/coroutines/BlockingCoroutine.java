/*
 * Coroutine tied to a waiting thread and an event loop; when y receives a state on another thread,
 * it unparks the stored thread so that thread can continue.
 */
package coroutines;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class BlockingCoroutine extends b5.a_2 {
    public final Thread thread;
    public final b5.o0_2 eventLoop;

    public BlockingCoroutine(CoroutineContext coroutineContext, Thread thread, b5.o0_2 eventLoop) {
        super(coroutineContext, true);
        this.thread = thread;
        this.eventLoop = eventLoop;
    }

    // Wakes the blocked thread when completion happens on another thread
    @Override
    public final void y(Object state) {
        Thread currentThread = Thread.currentThread();
        // On the waiting thread itself nothing is parked, so there is nothing to wake.
        if (!Intrinsics.areEqual(currentThread, this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
