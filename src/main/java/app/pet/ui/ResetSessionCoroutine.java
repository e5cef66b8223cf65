/*
 * Holds the drag layer and the Compose states that a session reset touches. invoke creates a copy
 * bound to the given completion and runs its body at once. The body has no suspension point, so
 * the reset is finished when invoke returns.
 */
package app.pet.ui;

import androidx.compose.runtime.MutableState;
import app.motion.MotionMath;
import app.update.PlaybackController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * This coroutine clears the dragged pet and then cancels the tap motion. create builds a fresh
 * instance for each run.
 */
public final class ResetSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DragLayer dragLayer;

    public final MutableState draggedPet;

    public final PlaybackController playbackController;

    public final MutableState companionPlayback;

    public final MutableState idleDelay;

    public final MutableState idleCount;

    public ResetSessionCoroutine(DragLayer dragLayer, MutableState draggedPet, PlaybackController playbackController, MutableState companionPlayback, MutableState idleDelay, MutableState idleCount, Continuation continuation) { super(2, continuation); this.dragLayer = dragLayer; this.draggedPet = draggedPet; this.playbackController = playbackController; this.companionPlayback = companionPlayback; this.idleDelay = idleDelay; this.idleCount = idleCount; }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast and not kept. The new copy carries the completion
        // continuation.
        ResetSessionCoroutine coroutine = (ResetSessionCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is discarded and Unit is returned instead. This works
        // because the body never suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetSessionCoroutine(dragLayer, draggedPet, playbackController, companionPlayback, idleDelay, idleCount, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any state is touched.
        MotionMath.throwOnFailure(result);
        this.draggedPet.setValue(null);
        // getClass() on dragLayer only enforces a non-null layer. A null layer throws
        // NullPointerException here, after draggedPet has already been cleared.
        this.dragLayer.getClass();
        LongPressMotionKt.handleTapCancelled(this.playbackController, this.companionPlayback, this.idleDelay, this.idleCount);
        return Unit.INSTANCE;
    }

}
