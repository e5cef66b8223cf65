package f0;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** Stand-in for the snapshot MutableFloatState under its short name, handing on to the runtime's: g() is the value, h(v) sets it. */
public final class e1_2 implements MutableFloatState {
    private final MutableFloatState real;

    public e1_2(float value) { this.real = PrimitiveSnapshotStateKt.mutableFloatStateOf(value); }

    public float g() { return real.getFloatValue(); }

    public void h(float value) { real.setFloatValue(value); }

    @Override public float getFloatValue() { return real.getFloatValue(); }

    @Override public void setFloatValue(float value) { real.setFloatValue(value); }

    @Override public Float getValue() { return real.getFloatValue(); }

    @Override public void setValue(Float value) { real.setFloatValue(value); }

    @Override public Float component1() { return real.component1(); }

    @Override public kotlin.jvm.functions.Function1<Float, kotlin.Unit> component2() { return real.component2(); }
}
