package e5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for kotlinx.coroutines' Flow under its short name: d(collector, cont) is collect (Java flows give d, Kotlin ones collect; each hands on to the other). */
public interface e<T> extends Flow<T> {
    default Object d(f_2 collector, Continuation cont) { return collect(collector, cont); }

    /** d for compiled Kotlin, which passes its own frame: Kotlin reads a trailing Continuation as a suspend call. */
    default Object d(f_2 collector, Object cont) { return d(collector, (Continuation) cont); }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> cont) {
        if (collector instanceof f_2) return d((f_2) collector, cont);
        return d(new f_2() {
            @Override public Object emit(Object value, Continuation next) { return ((FlowCollector) collector).emit(value, next); }
        }, cont);
    }

    /** A served flow seen under the short name. */
    static <T> e<T> of(Flow<T> flow) {
        return new e<T>() {
            @Override public Object d(f_2 collector, Continuation cont) { return flow.collect(collector, cont); }
        };
    }
}
