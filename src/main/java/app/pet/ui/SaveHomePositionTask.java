/*
 * Stores one pet's home position as a suspend lambda. Invoking it builds a fresh copy through
 * create and runs invokeSuspend on that copy. invokeSuspend hands a DeviceInfoSyncJob, carrying
 * the key and position, to PreferencesKt.edit on the preferences' data store. label records where
 * a resumed call continues: 0 starts the edit, and 1 finishes after the edit suspended.
 */
package app.pet.ui;

import androidx.datastore.preferences.core.PreferencesKt;
import app.motion.MotionMath;
import app.update.CompanionPreferences;
import app.update.DeviceInfoSyncJob;
import app.update.PetHomeKey;
import app.update.PetHomePosition;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Saves a pet's home spot: one edit of the companion store, which DeviceInfoSyncJob writes. The int
 * after the continuation is the merged-class selector; 0 is the only kind.
 */
public final class SaveHomePositionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompanionPreferences preferences;
    public final PetHomeKey key;
    public final PetHomePosition position;
    /**
     * The resume point is 0 before the edit starts and 1 once edit has been called. Any other
     * value falls to the default branch and throws.
     */
    public int label;

    /**
     * kind is not stored, and create always passes 0 for it.
     */
    public SaveHomePositionTask(CompanionPreferences preferences, PetHomeKey key, PetHomePosition position, Continuation continuation, int kind) {
        super(2, continuation);
        this.preferences = preferences;
        this.key = key;
        this.position = position;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs on a new instance from create, so preferences, key and position carry
        // over while label starts again at 0.
        return ((SaveHomePositionTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new SaveHomePositionTask(this.preferences, this.key, this.position, continuation, 0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                MotionMath.throwOnFailure(result);
                // label is set before edit is called. If edit suspends and later resumes this
                // continuation, invokeSuspend then enters case 1 instead of starting a second
                // edit.
                this.label = 1;
                Object edited = PreferencesKt.edit(this.preferences.dataStore, new DeviceInfoSyncJob(this.key, this.position, null), this);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too. Any other
                // value means the edit finished without suspending.
                if (edited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return edited;
                }
                return Unit.INSTANCE;
            }
            case 1:
                MotionMath.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
