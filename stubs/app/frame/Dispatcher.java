package app.frame;

/** Stand-in for the frame clock lookup (library code under a readable name): frameClock(context) is the context's MonotonicFrameClock, withFrame its withFrameNanos. */
public final class Dispatcher {
    private Dispatcher() {}

    public static FrameClock frameClock(kotlin.coroutines.CoroutineContext context) {
        return new FrameClock(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    public static final class FrameClock {
        private final androidx.compose.runtime.MonotonicFrameClock clock;

        FrameClock(androidx.compose.runtime.MonotonicFrameClock clock) { this.clock = clock; }

        /** The continuation is taken as an Object so that Kotlin code calls it with its own continuation. */
        @SuppressWarnings("unchecked")
        public <R> Object withFrame(kotlin.jvm.functions.Function1<? super Long, ? extends R> onFrame, Object completion) {
            return clock.withFrameNanos(onFrame, (kotlin.coroutines.Continuation<? super R>) completion);
        }
    }
}
