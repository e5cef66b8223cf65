package app.pet.ui;

import androidx.datastore.preferences.core.PreferencesKt;
import app.motion.MotionMath;
import app.update.CompanionPreferences;
import app.update.DeviceInfoSyncJob;
import app.update.PetHomeKey;
import app.update.PetHomePosition;
import kotlin.Unit;

/**
 * Saves a pet's home spot: one edit of the companion store, which DeviceInfoSyncJob writes. The int
 * after the continuation is the merged-class selector; 0 is the only kind.
 */
public final class SaveHomePositionTask extends k4.i_2 implements r4.e {
    public final CompanionPreferences preferences;
    public final PetHomeKey key;
    public final PetHomePosition position;
    public int label;

    public SaveHomePositionTask(CompanionPreferences preferences, PetHomeKey key, PetHomePosition position, i4.c_2 continuation, int kind) {
        super(2, continuation);
        this.preferences = preferences;
        this.key = key;
        this.position = position;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((SaveHomePositionTask) n((i4.c_2) continuation, scope)).p(Unit.INSTANCE);
    }

    @Override
    public final i4.c_2 n(i4.c_2 continuation, Object receiver) {
        return new SaveHomePositionTask(this.preferences, this.key, this.position, continuation, 0);
    }

    @Override
    public final Object p(Object result) {
        switch (this.label) {
            case 0: {
                MotionMath.throwOnFailure(result);
                this.label = 1;
                Object edited = PreferencesKt.edit(this.preferences.dataStore, new DeviceInfoSyncJob(this.key, this.position, null), this);
                if (edited == j4.a_2.COROUTINE_SUSPENDED) {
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
