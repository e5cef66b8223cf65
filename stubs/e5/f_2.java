package e5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for kotlinx.coroutines' FlowCollector under its short name: m(value, cont) is emit (Java collectors give m, Kotlin ones emit; each hands on to the other). */
public interface f_2<T> extends FlowCollector<T> {
    @SuppressWarnings("unchecked")
    default Object m(Object value, Continuation cont) { return emit((T) value, cont); }

    @Override
    default Object emit(T value, Continuation<? super Unit> cont) { return m(value, cont); }
}
