package e5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for kotlinx.coroutines' FlowCollector under its short name: m is emit. */
public interface f_2<T> extends FlowCollector<T> {
    Object m(T value, Continuation<? super kotlin.Unit> continuation);

    @Override
    default Object emit(T value, Continuation<? super kotlin.Unit> continuation) { return m(value, continuation); }

    /** A real collector seen under the short name. */
    @SuppressWarnings("unchecked")
    static <T> f_2<T> of(FlowCollector<? super T> collector) {
        if (collector instanceof f_2) return (f_2<T>) collector;
        return (value, continuation) -> collector.emit(value, continuation);
    }
}
