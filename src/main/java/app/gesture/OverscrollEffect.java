package app.gesture;

import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class OverscrollEffect implements l1.a_2 {
    public final c0.i2_2 state;
    public final Function1 isSheetVisible;

    public OverscrollEffect(c0.i2_2 state, Function1 isSheetVisible) {
        this.state = state;
        this.isSheetVisible = isSheetVisible;
    }

    @Override
    public final Object A(long available, Continuation continuation) {
        // A negative value is handed to isSheetVisible only while lower exceeds upper. In that
        // case the full amount is reported, and otherwise zero.
        float left = n2.p_2.c(available);
        c0.i2_2 state = this.state;
        float lower = state.c.f();
        float upper = state.c.d().c();
        if (left < 0.0f && lower > upper) {
            this.isSheetVisible.invoke(Float.valueOf(left));
        } else {
            available = 0L;
        }

        return new n2.p_2(available);
    }

    @Override
    public final long L(int i, long j, long j2) {
        // Only source 1 is handled. The low 32 bits of j2 hold the float passed to sheet.e.
        if (i == 1) {
            d0.m_2 sheet = this.state.c;
            float current = sheet.e(Float.intBitsToFloat((int) (0xffffffffL & j2)));
            MutableFloatState offset = sheet.i;
            // A NaN stored offset counts as 0, so the first delta is the whole new value. For
            // example, NaN then 40 gives 40.
            float offset1 = Float.isNaN(offset.getFloatValue()) ? 0.0f : offset.getFloatValue();
            offset.setFloatValue(current);
            // Reports the change in offset. For example, moving from 100 to 70 reports -30. The
            // new offset is stored first.
            return verticalOffset(current - offset1);
        }
        return 0L;
    }

    @Override
    public final Object Q(long velocity, long duration, Continuation continuation) {
        // The value is always passed on, and the full duration is reported back.
        float c = n2.p_2.c(duration);
        this.isSheetVisible.invoke(Float.valueOf(c));
        return new n2.p_2(duration);
    }

    // Packs the value as the y component of an offset whose x is zero.
    public final long verticalOffset(float value) {
        long x = Float.floatToRawIntBits(0.0F);
        // Masking stops a negative value's sign bits from spilling into the high 32 bits, which
        // must stay zero.
        return Float.floatToRawIntBits(value) & 0xffffffffL | x << 32;
    }

    @Override
    public final long n0(int i, long j) {
        float f = Float.intBitsToFloat((int) (j & 0xffffffffL));
        // Only negative values from source 1 reach the sheet. Every other input reports zero.
        if (f < 0.0f && i == 1) {
            d0.m_2 sheet = this.state.c;
            float my = sheet.e(f);
            MutableFloatState offset = sheet.i;
            float offset1 = !Float.isNaN(offset.getFloatValue()) ? offset.getFloatValue() : 0.0f;
            offset.setFloatValue(my);
            return verticalOffset(my - offset1);
        }
        return 0L;
    }
}
