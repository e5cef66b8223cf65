package e5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for kotlinx.coroutines' Flow under its short name: d is collect. */
public interface e<T> extends kotlinx.coroutines.flow.Flow<T> {
    Object d(f_2<T> collector, Continuation<? super kotlin.Unit> continuation);

    @Override
    default Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return d(f_2.of(collector), continuation);
    }
}
