package app.update;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.motion.MotionMath;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Stores the pet's home position as "x,y" under its preferences key. */
public final class DeviceInfoSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final PetHomeKey homeKey;
    public final PetHomePosition position;
    public DeviceInfoSyncJob(PetHomeKey homeKey, PetHomePosition position, Continuation continuation) {
        super(2, continuation);
        this.homeKey = homeKey;
        this.position = position;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences preferences = (MutablePreferences)receiver;
        // Each invocation runs on a fresh copy from create, so the preferences field always holds the
        // preferences passed here.
        DeviceInfoSyncJob job = (DeviceInfoSyncJob) create(preferences, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        DeviceInfoSyncJob job = new DeviceInfoSyncJob(this.homeKey, this.position, continuation);
        job.preferences = receiver;
        return job;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        MotionMath.throwOnFailure(obj);
        // The key depends on homeKey, so each PetHomeKey keeps its own position.
        Preferences.Key<String> key = PetHomeSettings.homePositionKey(this.homeKey);
        // Formatting follows Float.toString: xFraction 0.25 and yFraction 0.5 store "0.25,0.5".
        // Values under 0.001 print in E notation, for example "1.0E-4,0.5".
        String value = this.position.xFraction + "," + this.position.yFraction;
        preferences.set(key, value);
        return Unit.INSTANCE;
    }
}
