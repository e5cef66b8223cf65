package app.gesture;

import kotlin.jvm.functions.Function0;

public final class FloatSupplierAction implements Function0 {
    public final int mode;
    public final n2.c_2 density;
    public final float fraction;

    public FloatSupplierAction(n2.c_2 density, float fraction, int i) {
        this.mode = i;
        this.density = density;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke() {
        float value;

        // Both modes call density.u with fraction, so mode never changes the result.
        switch (this.mode) {
            case 0:
                n2.c_2 density = this.density;
                // Nothing is cached: the conversion runs on every call, and the float is boxed on
                // return.
                float f0 = density.u(this.fraction);
                value = f0;
                break;
            default:
                n2.c_2 density0 = this.density;
                float f1 = density0.u(this.fraction);
                value = f1;
                break;
        }

        return Float.valueOf(value);
    }
}
