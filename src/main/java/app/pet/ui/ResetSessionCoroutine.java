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
 * This coroutine clears the pending action and then cancels the tap session. create builds a fresh
 * instance for each run.
 */
public final class ResetSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DragLayer unused;

    public final MutableState pendingAction;

    public final PlaybackController owner;

    public final MutableState session;

    public final MutableState selectionState;

    public final MutableState anchorState;

    public ResetSessionCoroutine(DragLayer playback, MutableState rolePlaybackState, PlaybackController controller, MutableState playbackModeState, MutableState playbackStartState, MutableState playbackExpiryState, Continuation continuation) { super(2, continuation); this.unused = playback; this.pendingAction = rolePlaybackState; this.owner = controller; this.session = playbackModeState; this.selectionState = playbackStartState; this.anchorState = playbackExpiryState; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetSessionCoroutine coroutine = (ResetSessionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ResetSessionCoroutine(unused, pendingAction, owner, session, selectionState, anchorState, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before any state is changed.
        MotionMath.throwOnFailure(obj);
        this.pendingAction.setValue(null);
        // This throws if the host is null. The host's value is not otherwise read.
        this.unused.getClass();
        LongPressMotionKt.handleTapCancelled(this.owner, this.session, this.selectionState, this.anchorState);
        return Unit.INSTANCE;
    }

}
