package f0;

import androidx.compose.runtime.MutableState;

/** Stand-in for the snapshot MutableState under its short name, handing on to the runtime's state. */
public final class i1_2<T> implements y0_2<T> {
    private final MutableState<T> real;

    public i1_2(T value) {
        this.real = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override public T getValue() { return real.getValue(); }
    @Override public void setValue(T value) { real.setValue(value); }
    @Override public T component1() { return real.component1(); }
    @Override public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() { return real.component2(); }

    @Override
    public String toString() { return "MutableState(value=" + getValue() + ")"; }
}
