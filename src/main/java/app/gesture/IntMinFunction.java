/*
 * A Kotlin function reference to MathKt.min(Int, Int), shared through the single static
 * MIN_FUNCTION instance.
 */
package app.gesture;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.math.MathKt;

public final class IntMinFunction extends FunctionReferenceImpl implements Function2 {
    public static final IntMinFunction MIN_FUNCTION = new IntMinFunction(2, MathKt.class, "min", "min(II)I", 1);

    public IntMinFunction(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // Both arguments must be Numbers and are cut to int first: (3, -2) gives -2, and 2.9 with
        // 5 gives 2.
        return Integer.valueOf(Math.min(((Number) left).intValue(), ((Number) right).intValue()));
    }
}
