/*
 * On each invoke, builds a loop function that wraps the m1.a0_2 scope it is handed in a fresh
 * MainThreadLoop and runs it with the given continuation. It passes that function, with the
 * caller's completion, to K0 on the pointer scope.
 */
package app.pet.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Two shared handlers; each kind runs a MainThreadLoop on the scope it is given.
 */
public final class PointerHandler implements PointerInputEventHandler {
    public static final PointerHandler TapHandler = new PointerHandler(0);
    /**
     * DragHandler has kind 1, which matches no case and runs the default branch.
     */
    public static final PointerHandler DragHandler = new PointerHandler(1);

    public final int kind;

    public PointerHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(m1.s_2 pointerScope, Continuation completion) {
        Object result;
        switch (this.kind) {
            default: {
                Function2 loop = (scope, cont) -> new MainThreadLoop((m1.a0_2) scope).run((kotlin.coroutines.Continuation) cont);
                result = ((m1.b0_2) pointerScope).K0(loop, completion);
                // Handing COROUTINE_SUSPENDED back unchanged follows the suspend-function
                // contract, so the caller resumes through completion instead of treating the
                // handler as finished; any other result becomes Unit.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Function2 loop = (scope, cont) -> new MainThreadLoop((m1.a0_2) scope).run((kotlin.coroutines.Continuation) cont);
                result = ((m1.b0_2) pointerScope).K0(loop, completion);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
