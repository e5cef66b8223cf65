/*
 * A second Kotlin function reference to MathKt.min(Int, Int), shared through its single static
 * MIN_FUNCTION_REF instance.
 */
package app.gesture;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.math.MathKt;

public final class IntMinFunctionRef extends FunctionReferenceImpl implements Function2 {
    public static final IntMinFunctionRef MIN_FUNCTION_REF = new IntMinFunctionRef(2, MathKt.class, "min", "min(II)I", 1);

    public IntMinFunctionRef(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // Non-Number arguments throw ClassCastException. Fractions are truncated before comparing,
        // so 7.8 with 9 gives 7.
        return Integer.valueOf(Math.min(((Number) left).intValue(), ((Number) right).intValue()));
    }
}
