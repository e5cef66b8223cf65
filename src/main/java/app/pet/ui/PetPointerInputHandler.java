/*
 * Pointer input entry point. For each pointer scope it builds an EdgeSnapHandler from its fields
 * and the scope, and hands that handler to r2_2.d. observe becomes the handler's still flag, so
 * when observe is true every event does nothing. tappedTarget receives each snapped wall target.
 */
package app.pet.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import q.r2_2;

public final class PetPointerInputHandler implements PointerInputEventHandler {
    public final boolean observe;
    public final float aspectRatio;
    public final long cycle;
    public final h1.a_2 haptic;
    public final MutableState tappedTarget;

    public PetPointerInputHandler(boolean observe, float aspectRatio, long cycle, h1.a_2 haptic, MutableState tappedTarget) {
        this.observe = observe;
        this.aspectRatio = aspectRatio;
        this.cycle = cycle;
        this.haptic = haptic;
        this.tappedTarget = tappedTarget;
    }

    @Override
    public final Object invoke(m1.s_2 scope, Continuation completion) {
        EdgeSnapHandler snapHandler = new EdgeSnapHandler(this.observe, scope, this.aspectRatio, this.cycle, this.haptic, this.tappedTarget);
        Object result = r2_2.d(scope, snapHandler, completion);
        // The suspension marker is returned as it is so the coroutine can resume later. Any other
        // result is replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        return Unit.INSTANCE;
    }
}
