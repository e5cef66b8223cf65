/*
 * Collects inner with the caller's collector wrapped in a StoreReadLambda whose tag depends on
 * kind; the three branches differ only in that tag.
 */
package app.update;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorAdapter implements Flow {
    public final e5.m_2 inner;
    public final int kind;

    public CollectorAdapter(final e5.m_2 inner, final int kind) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public Object collect(final FlowCollector collector, final Continuation cont) {
        // Tags 0 and 1 come straight from kind; every other kind, 2 or not, uses tag 2.
        switch (this.kind) {
            default: {
                final StoreReadLambda lambda = new StoreReadLambda(collector, 2);
                final Object result = this.inner.collect(lambda, cont);
                // COROUTINE_SUSPENDED is passed up so the caller suspends too; any finished result
                // collapses to Unit.
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }
            case 1: {
                final StoreReadLambda lambda = new StoreReadLambda(collector, 1);
                final Object result = this.inner.collect(lambda, cont);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }
            case 0: {
                final StoreReadLambda lambda = new StoreReadLambda(collector, 0);
                final Object result = this.inner.collect(lambda, cont);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }
        }
    }
}
