/*
 * Event loop bound to the given thread, which r returns.
 */
package coroutines;

public final class ThreadEventLoop extends b5.n0_2 {
    public final Thread thread;

    public ThreadEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread r() {
        return this.thread;
    }
}
