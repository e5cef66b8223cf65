package i4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in for Kotlin's CoroutineContext under its short name: s is fold, q is get. */
public interface h_2 extends CoroutineContext {
    @SuppressWarnings("unchecked")
    default <R> R s(R initial, r4.e operation) { return fold(initial, (r4.e<? super R, ? super Element, ? extends R>) operation); }

    default <E extends Element> E q(Key<E> key) { return get(key); }

    /** A real context seen under the short name. */
    static h_2 of(CoroutineContext context) {
        if (context instanceof h_2) return (h_2) context;
        if (context == EmptyCoroutineContext.INSTANCE) return i_2.d;
        return new h_2() {
            @Override public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) { return context.fold(initial, operation); }
            @Override public <E extends Element> E get(Key<E> key) { return context.get(key); }
            @Override public CoroutineContext minusKey(Key<?> key) { return context.minusKey(key); }
            @Override public CoroutineContext plus(CoroutineContext other) { return context.plus(other); }
            @Override public String toString() { return context.toString(); }
        };
    }
}
