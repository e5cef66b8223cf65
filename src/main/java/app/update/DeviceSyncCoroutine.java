/*
 * Suspend lambda that runs one of three small jobs chosen by caseIndex: storing a pet mode in
 * preferences, applying a sound-enabled flag to a player, or comparing two state values. invoke
 * first makes a fresh copy through create, which stores the receiver in owner except in case 1. It
 * then runs invokeSuspend on that copy synchronously with Unit. Cases 0 and 1 return Unit, and the
 * remaining case returns the Boolean from invokeSuspend.
 */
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
    /**
     * Every fresh copy gets a caseIndex. create turns any value other than 0 or 1 into 2, which
     * still takes the default branches.
     */
    public final int caseIndex;
    /**
     * owner holds the player in case 1 and the invoke receiver in the other cases. It is the only
     * non-final field because create sets it after construction.
     */
    public Object owner;
    /**
     * Depending on the case, source holds the PetMode, the Boolean MutableState, or the e3.s0_2
     * value to compare against.
     */
    public final Object source;

    /**
     * Case 1 has its own constructor because it needs both a player and a state from the start.
     */
    public DeviceSyncCoroutine(SoundEffectPlayer player, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.owner = player;
        this.source = state;
    }

    /**
     * owner stays null here until create fills it with the receiver, for cases 0 and 2.
     */
    public DeviceSyncCoroutine(Object source, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        switch(this.caseIndex) {
            case 0: {
                MutablePreferences preferences = (MutablePreferences) receiver;
                // The copy from create receives the preferences as owner; the result of
                // invokeSuspend is dropped.
                DeviceSyncCoroutine job = (DeviceSyncCoroutine) create(preferences, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) receiver;
                DeviceSyncCoroutine job = (DeviceSyncCoroutine) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                Continuation cont = (Continuation) continuation;
                // Unlike cases 0 and 1, this returns invokeSuspend's Boolean result rather than unit.
                return ((DeviceSyncCoroutine) create((e3.s0_2) receiver, cont)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        switch(this.caseIndex) {
            case 0: {
                // source must be a PetMode here, or the cast throws ClassCastException.
                DeviceSyncCoroutine syncJob = new DeviceSyncCoroutine((PetMode) this.source, completion, 0);
                syncJob.owner = receiver;
                return syncJob;
            }
            case 1: {
                // The receiver is ignored, and the copy keeps the same player and state.
                return new DeviceSyncCoroutine((SoundEffectPlayer) this.owner, (MutableState) this.source, completion);
            }
            default: {
                DeviceSyncCoroutine syncJob = new DeviceSyncCoroutine((e3.s0_2) this.source, completion, 2);
                syncJob.owner = receiver;
                return syncJob;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.caseIndex) {
            case 0: {
                MutablePreferences prefs = (MutablePreferences) this.owner;
                MotionMath.throwOnFailure(result);
                Preferences.Key<String> key = PetHomeSettings.residentCompanionKey;
                // The PetMode's key string is stored under the single residentCompanionKey, so
                // each write replaces the previous mode.
                String value = ((PetMode) this.source).key;
                prefs.set(key, value);
                return Unit.INSTANCE;
            }
            case 1: {
                MotionMath.throwOnFailure(result);
                SoundEffectPlayer player = (SoundEffectPlayer) this.owner;
                // The state must hold a non-null Boolean; unboxing null throws
                // NullPointerException.
                boolean soundEnabled = (Boolean) ((MutableState) this.source).getValue();

                // ready is set and stopAll runs under the one lock, so a reader holding lock sees
                // them together.
                synchronized (player.lock) {
                    player.ready = soundEnabled;
                    if (!soundEnabled) {
                        // Disabling sound stops every current effect, while enabling it only sets
                        // ready and starts nothing.
                        player.stopAll();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MotionMath.throwOnFailure(result);
                e3.s0_2 state = (e3.s0_2) this.owner;
                // The result is true only when owner is an e3.c_2 whose a is at most source's a;
                // any other owner gives false. source is cast only after that check passes, so a
                // source that is not an e3.c_2 throws only in that case.
                return state instanceof e3.c_2 && ((e3.c_2) state).a <= ((e3.c_2) (e3.s0_2) this.source).a;
            }
        }
    }
}
