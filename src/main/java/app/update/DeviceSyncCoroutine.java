package app.update;

import androidx.compose.runtime.MutableState;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.motion.MotionMath;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * caseIndex picks the behavior. 0 writes a PetMode to preferences, 1 syncs a SoundEffectPlayer
 * with a Boolean state, and any other value compares two e3.s0_2 values.
 */
public final class DeviceSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public Object owner;
    public final Object source;

    public DeviceSyncCoroutine(SoundEffectPlayer renderer, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.owner = renderer;
        this.source = state;
    }

    /**
     * owner stays null here until n fills it with the receiver, for cases 0 and 2.
     */
    public DeviceSyncCoroutine(Object source, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke(Object you, Object obj) {
        switch(this.caseIndex) {
            case 0: {
                MutablePreferences pSrc = (MutablePreferences) you;
                DeviceSyncCoroutine cCc = (DeviceSyncCoroutine) create(pSrc, (Continuation) obj);
                Unit unit = Unit.INSTANCE;
                cCc.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) you;
                DeviceSyncCoroutine dIst = (DeviceSyncCoroutine) create(scope, (Continuation) obj);
                Unit unit = Unit.INSTANCE;
                dIst.invokeSuspend(unit);
                return unit;
            }
            default: {
                Continuation cont = (Continuation) obj;
                // Unlike cases 0 and 1, this returns p's Boolean result rather than unit.
                return ((DeviceSyncCoroutine) create((e3.s0_2) you, cont)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation obj) {
        switch(this.caseIndex) {
            case 0: {
                DeviceSyncCoroutine syncJob = new DeviceSyncCoroutine((PetMode) this.source, obj, 0);
                syncJob.owner = receiver;
                return syncJob;
            }
            case 1: {
                // The receiver is ignored, and the copy keeps the same renderer and state.
                return new DeviceSyncCoroutine((SoundEffectPlayer) this.owner, (MutableState) this.source, obj);
            }
            default: {
                DeviceSyncCoroutine dsc = new DeviceSyncCoroutine((e3.s0_2) this.source, obj, 2);
                dsc.owner = receiver;
                return dsc;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch(this.caseIndex) {
            case 0: {
                MutablePreferences prefs = (MutablePreferences) this.owner;
                MotionMath.throwOnFailure(obj);
                Preferences.Key<String> key = PetHomeSettings.residentCompanionKey;
                String value = ((PetMode) this.source).key;
                prefs.set(key, value);
                return Unit.INSTANCE;
            }
            case 1: {
                MotionMath.throwOnFailure(obj);
                SoundEffectPlayer lockSelf = (SoundEffectPlayer) this.owner;
                boolean isFetching = (Boolean) ((MutableState) this.source).getValue();

                // enabled and reset change under the one lock, so a reader holding lock sees them
                // together.
                synchronized (lockSelf.lock) {
                    lockSelf.ready = isFetching;
                    if (!isFetching) {
                        lockSelf.stopAll();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MotionMath.throwOnFailure(obj);
                e3.s0_2 state = (e3.s0_2) this.owner;
                // True only when the receiver is an e3.c_2 whose a is at most the source's.
                // Receiver 3 against source 5, or 5 against 5, gives true, while 6 against 5 gives
                // false. source is cast only after owner passes the instanceof check.
                return state instanceof e3.c_2 && ((e3.c_2) state).a <= ((e3.c_2) (e3.s0_2) this.source).a;
            }
        }
    }
}
