package app.gesture;

import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class OverscrollEffect implements l1.a_2 {
    public final c0.i2_2 state;
    public final Function1 onFling;

    public OverscrollEffect(c0.i2_2 state, Function1 onFling) {
        this.state = state;
        this.onFling = onFling;
    }

    @Override
    public final Object A(long available, Continuation continuation) {
        // A negative value is handed to onFling only while currentOffset exceeds minAnchor. In that
        // case the full amount is reported, and otherwise zero.
        float toFling = n2.p_2.c(available);
        c0.i2_2 state = this.state;
        float currentOffset = state.c.f();
        float minAnchor = state.c.d().c();
        if (toFling < 0.0f && currentOffset > minAnchor) {
            this.onFling.invoke(Float.valueOf(toFling));
        } else {
            available = 0L;
        }

        return new n2.p_2(available);
    }

    @Override
    public final long L(int source, long consumed, long available) {
        // Only source 1 is handled. The low 32 bits of available hold the float passed to sheet.e.
        if (source == 1) {
            d0.m_2 sheet = this.state.c;
            float newOffset = sheet.e(Float.intBitsToFloat((int) (0xffffffffL & available)));
            MutableFloatState offset = sheet.i;
            // A NaN stored offset counts as 0, so the first delta is the whole new value. For
            // example, NaN then 40 gives 40.
            float oldOffset = Float.isNaN(offset.getFloatValue()) ? 0.0f : offset.getFloatValue();
            offset.setFloatValue(newOffset);
            // Reports the change in offset. For example, moving from 100 to 70 reports -30. The
            // new offset is stored first.
            return verticalOffset(newOffset - oldOffset);
        }
        return 0L;
    }

    @Override
    public final Object Q(long consumed, long available, Continuation continuation) {
        // The value is always passed on, and the full available velocity is reported back.
        float velocity = n2.p_2.c(available);
        this.onFling.invoke(Float.valueOf(velocity));
        return new n2.p_2(available);
    }

    // Packs the value as the y component of an offset whose x is zero.
    public final long verticalOffset(float value) {
        long x = Float.floatToRawIntBits(0.0F);
        // Masking stops a negative value's sign bits from spilling into the high 32 bits, which
        // must stay zero.
        return Float.floatToRawIntBits(value) & 0xffffffffL | x << 32;
    }

    @Override
    public final long n0(int source, long available) {
        float delta = Float.intBitsToFloat((int) (available & 0xffffffffL));
        // Only negative values from source 1 reach the sheet. Every other input reports zero.
        if (delta < 0.0f && source == 1) {
            d0.m_2 sheet = this.state.c;
            float newOffset = sheet.e(delta);
            MutableFloatState offset = sheet.i;
            float oldOffset = !Float.isNaN(offset.getFloatValue()) ? offset.getFloatValue() : 0.0f;
            offset.setFloatValue(newOffset);
            return verticalOffset(newOffset - oldOffset);
        }
        return 0L;
    }
}
