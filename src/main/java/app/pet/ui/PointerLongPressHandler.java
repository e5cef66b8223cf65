package app.pet.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.update.PetCharacter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Each invoke creates a fresh BooleanRef shared by the start, end, cancel and drag callbacks, so
 * the flag from one run of m.h_2.i does not reach the next.
 */
public final class PointerLongPressHandler implements PointerInputEventHandler {
    public final h1.a_2 touchSource;
    public final PetCharacter petType;
    public final MutableState pressed;
    public final MutableState longPressed;
    public final MutableState dragging;
    public final MutableState releasedState;
    public final MutableState resetRequested;
    public final MutableState pending;
    public final MutableState position;

    public PointerLongPressHandler(
            h1.a_2 touchSource,
            PetCharacter petType,
            MutableState pressed,
            MutableState longPressed,
            MutableState dragging,
            MutableState releasedState,
            MutableState resetRequested,
            MutableState pending,
            MutableState position
    ) {
        this.touchSource = touchSource;
        this.petType = petType;
        this.pressed = pressed;
        this.longPressed = longPressed;
        this.dragging = dragging;
        this.releasedState = releasedState;
        this.resetRequested = resetRequested;
        this.pending = pending;
        this.position = position;
    }

    @Override
    public final Object invoke(m1.s_2 scope, Continuation continuation) {
        BooleanRef interaction = new BooleanRef();
        CharacterGestureHandler onStart = new CharacterGestureHandler(interaction, this.touchSource, this.petType, (MutableState) this.pressed, (MutableState) this.longPressed, (MutableState) this.dragging, (MutableState) this.releasedState);
        // End takes its callback from resetRequested and cancel takes it from pending. Both reset
        // longPressed from LONG_PRESS.
        ResetLongPressAction onEnd = new ResetLongPressAction(interaction, this.resetRequested, this.longPressed, 0);
        ResetLongPressAction onCancel = new ResetLongPressAction(interaction, this.pending, this.longPressed, 1);
        PetGestureCallback onDrag = new PetGestureCallback(interaction, scope, this.position, 2);
        float threshold = q.e0_2.a;
        Object result = m.h_2.i(scope, new q.b0_2(onStart, onEnd, onCancel, onDrag, null, 0), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspended marker is passed back so the coroutine suspends. Any other result becomes
        // Unit.
        if (result != suspended) result = unit;
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
