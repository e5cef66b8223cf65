package i4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stand-in for EmptyCoroutineContext under its short name: d is the one value; it hands on to the stdlib's. */
public final class i_2 implements h_2 {
    public static final i_2 d = new i_2();

    private i_2() {}

    @Override public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return EmptyCoroutineContext.INSTANCE.fold(initial, operation); }
    @Override public <E extends Element> E get(Key<E> key) { return EmptyCoroutineContext.INSTANCE.get(key); }
    @Override public CoroutineContext minusKey(Key<?> key) { return this; }
    @Override public CoroutineContext plus(CoroutineContext context) { return EmptyCoroutineContext.INSTANCE.plus(context); }
    @Override public String toString() { return EmptyCoroutineContext.INSTANCE.toString(); }
}
