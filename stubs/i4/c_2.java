package i4;

/** Stand-in for Kotlin's Continuation under its short name: f() is the context. */
public interface c_2<T> extends kotlin.coroutines.Continuation<T> {
    default h_2 f() { return h_2.of(getContext()); }

    /** A real continuation seen under the short name. */
    static c_2<Object> of(kotlin.coroutines.Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof c_2) return (c_2<Object>) continuation;
        return new c_2<Object>() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return continuation.getContext(); }
            @Override public void resumeWith(Object result) { continuation.resumeWith(result); }
        };
    }
}
