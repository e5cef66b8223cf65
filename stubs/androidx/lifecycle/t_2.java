package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's LifecycleOwner under its short name: d() its lifecycle. */
public interface t_2 {
    LifecycleStandIn d();

    /** Lifecycle: f removes an observer. */
    interface LifecycleStandIn {
        void f(Object observer);
    }
}
