package f0;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/** Stand-in for the snapshot MutableLongState under its short name, handing on to the runtime's: g() is the value. */
public final class g1_2 implements MutableLongState {
    private final MutableLongState real;

    public g1_2(long value) { this.real = SnapshotLongStateKt.mutableLongStateOf(value); }

    public long g() { return real.getLongValue(); }

    @Override public long getLongValue() { return real.getLongValue(); }

    @Override public void setLongValue(long value) { real.setLongValue(value); }

    @Override public Long getValue() { return real.getLongValue(); }

    @Override public void setValue(Long value) { real.setLongValue(value); }

    @Override public Long component1() { return real.component1(); }

    @Override public kotlin.jvm.functions.Function1<Long, kotlin.Unit> component2() { return real.component2(); }
}
