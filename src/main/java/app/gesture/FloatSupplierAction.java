/*
 * Returns density.u applied to the stored dp as a boxed Float, computing it afresh on each call
 * rather than keeping a result.
 */
package app.gesture;

import kotlin.jvm.functions.Function0;

public final class FloatSupplierAction implements Function0 {
    public final int mode;
    public final n2.c_2 density;
    public final float dp;

    public FloatSupplierAction(n2.c_2 density, float dp, int mode) {
        this.mode = mode;
        this.density = density;
        this.dp = dp;
    }

    @Override
    public final Object invoke() {
        float value;

        // Both modes call density.u with dp, so mode never changes the result.
        switch (this.mode) {
            case 0:
                value = this.density.u(this.dp);
                break;
            default:
                value = this.density.u(this.dp);
                break;
        }

        // The result is boxed because Function0.invoke returns Object.
        return Float.valueOf(value);
    }
}
