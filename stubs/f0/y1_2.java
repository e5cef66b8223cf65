package f0;

/** Stand-in for the runtime's RememberObserverHolder under its short name: a() is the wrapped observer. */
public final class y1_2 {
    private final Object wrapped;

    public y1_2(Object wrapped) { this.wrapped = wrapped; }

    public Object a() { return wrapped; }
}
