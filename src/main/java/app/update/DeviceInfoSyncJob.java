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
    public Object sink;
    public final PetHomeKey repository;
    public final PetHomePosition info;
    public DeviceInfoSyncJob(PetHomeKey repository, PetHomePosition info, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.info = info;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferences = (MutablePreferences)obj;
        // Each invocation runs on a fresh copy from n, so sink always holds the preferences passed
        // here.
        DeviceInfoSyncJob job = (DeviceInfoSyncJob) create(preferences, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        DeviceInfoSyncJob job = new DeviceInfoSyncJob(this.repository, this.info, continuation);
        job.sink = receiver;
        return job;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferences = (MutablePreferences) this.sink;
        MotionMath.throwOnFailure(obj);
        // The key depends on repository, so each PetHomeKey keeps its own position.
        Preferences.Key<String> key = PetHomeSettings.homePositionKey(this.repository);
        // Formatting follows Float.toString: xFraction 0.25 and yFraction 0.5 store "0.25,0.5".
        // Values under 0.001 print in E notation, for example "1.0E-4,0.5".
        String value = this.info.xFraction + "," + this.info.yFraction;
        preferences.set(key, value);
        return Unit.INSTANCE;
    }
}
