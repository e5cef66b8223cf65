/*
 * Writes the stored string into a semantics receiver, with mode choosing what else is set. Modes
 * 0, 2, 3, 4 and 5 only call z1.u_2.a. Mode 1 sets z1.s_2.d to the string and z1.s_2.u to 0. Mode
 * 6 sets z1.s_2.k and then z1.s_2.d. Any other mode calls z1.u_2.a and then z1.u_2.b with 5.
 */
package app.gesture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsApplier implements Function1 {
    public final int mode;
    public final String value;

    public SemanticsApplier(String value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;

        String value = this.value;
        // A receiver of another type throws ClassCastException before any write.
        z1.w_2 semantics = (z1.w_2) receiver;
        switch (this.mode) {
            case 0: {
                z1.u_2.a(semantics, value);
                return unit;
            }
            case 1: {
                semantics.a(z1.s_2.d, value);
                semantics.a(z1.s_2.u, 0.0f);
                return unit;
            }
            case 2: {
                z1.u_2.a(semantics, value);
                return unit;
            }
            case 3: {
                z1.u_2.a(semantics, value);
                return unit;
            }
            case 4: {
                z1.u_2.a(semantics, value);
                return unit;
            }
            case 5: {
                z1.u_2.a(semantics, value);
                return unit;
            }
            case 6: {
                // A new z1.e is made on each call.
                semantics.a(z1.s_2.k, new z1.e());
                semantics.a(z1.s_2.d, value);
                return unit;
            }
            default: {
                z1.u_2.a(semantics, value);
                z1.u_2.b(semantics, 5);
                return unit;
            }
        }
    }
}
