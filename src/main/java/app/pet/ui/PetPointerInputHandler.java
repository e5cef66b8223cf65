package app.pet.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import q.r2_2;

/**
 * Each pointer-input run builds a fresh EdgeSnapHandler bound to that scope, holding the captured
 * values.
 */
public final class PetPointerInputHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final float fraction;
    public final long seed;
    public final h1.a_2 callback;
    public final MutableState selectedCharacterState;

    public PetPointerInputHandler(boolean enabled, float fraction, long seed, h1.a_2 callback, MutableState selectedCharacterState) {
        this.enabled = enabled;
        this.fraction = fraction;
        this.seed = seed;
        this.callback = callback;
        this.selectedCharacterState = selectedCharacterState;
    }

    @Override
    public final Object invoke(m1.s_2 scope, Continuation completion) {
        EdgeSnapHandler snapHandler = new EdgeSnapHandler(this.enabled, scope, this.fraction, this.seed, this.callback, this.selectedCharacterState);
        Object result = r2_2.d(scope, snapHandler, completion);
        // The suspended marker is passed through unchanged so the coroutine can resume. Otherwise
        // Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        return Unit.INSTANCE;
    }
}
