/*
 * Installs the pointer input for a long press on the pet. Each invocation builds four callbacks
 * for start, end, cancel and drag that share one BooleanRef. It hands them to m.h_2.i in a q.b0_2,
 * which runs for the given scope and continuation.
 */
package app.pet.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.update.PetCharacter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class PointerLongPressHandler implements PointerInputEventHandler {
    public final h1.a_2 haptic;
    public final PetCharacter character;
    public final MutableState active;
    public final MutableState gesture;
    public final MutableState onLongPress;
    public final MutableState homePosition;
    public final MutableState onEnd;
    public final MutableState onCancel;
    public final MutableState onAim;

    public PointerLongPressHandler(
            h1.a_2 haptic,
            PetCharacter character,
            MutableState active,
            MutableState gesture,
            MutableState onLongPress,
            MutableState homePosition,
            MutableState onEnd,
            MutableState onCancel,
            MutableState onAim
    ) {
        this.haptic = haptic;
        this.character = character;
        this.active = active;
        this.gesture = gesture;
        this.onLongPress = onLongPress;
        this.homePosition = homePosition;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.onAim = onAim;
    }

    @Override
    public final Object invoke(m1.s_2 scope, Continuation continuation) {
        // This shared flag decides whether end and cancel invoke their callbacks:
        // ResetLongPressAction calls them only while it is true and clears it every time.
        BooleanRef held = new BooleanRef();
        CharacterGestureHandler onStart = new CharacterGestureHandler(held, this.haptic, this.character, this.active, this.gesture, this.onLongPress, this.homePosition);
        // End takes its callback from onEnd and cancel takes it from onCancel. Both reset
        // gesture from LONG_PRESS.
        ResetLongPressAction endAction = new ResetLongPressAction(held, this.onEnd, this.gesture, 0);
        ResetLongPressAction cancelAction = new ResetLongPressAction(held, this.onCancel, this.gesture, 1);
        // Mode 2 of PetGestureCallback, holding the scope and onAim, is passed as the drag
        // callback.
        PetGestureCallback onDrag = new PetGestureCallback(held, scope, this.onAim, 2);
        Object result = m.h_2.i(scope, new q.b0_2(onStart, endAction, cancelAction, onDrag, null, 0), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspended call returns COROUTINE_SUSPENDED, which is passed up unchanged. Any other
        // result is replaced by Unit, so the method returns only these two values.
        if (result != suspended) result = unit;
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
