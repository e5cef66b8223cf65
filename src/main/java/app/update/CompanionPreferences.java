/*
 * Opens the shared companion-settings DataStore and derives three change-filtered flows from its
 * data. The constructor fetches the lazily built store from the delegate kept in PetHomeSettings,
 * building it under a lock when the delegate's slot is still empty, then wraps the store's data
 * three times. Each wrap pairs the data with an ErrorRecoveryJob and a CollectorAdapter chosen by
 * small integers, and distinctUntilChanged suppresses any value equal to the previous one.
 */
package app.update;

import android.content.Context;

import androidx.datastore.core.DataStore;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CompanionPreferences {
    public final c0.w_2 dataStore;
    public final Flow modeFlow;
    public final Flow homePositionFlow;
    public final Flow motionSoundFlow;

    public CompanionPreferences(Context context) {
        // Using the application context keeps the store from holding a reference to whatever
        // narrower context the caller passed in.
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        g3.a_2 storeDelegate = PetHomeSettings.companionDataStore;
        KProperty property = PetHomeSettings.delegatedProperties[0];
        storeDelegate.getClass();
        // The property reference is only null-checked in this method; the delegate's fields are
        // then read directly.
        Intrinsics.checkNotNullParameter(property, "property");
        c0.w_2 instance = storeDelegate.d;
        // The first read of storeDelegate.d is unlocked. The re-check under storeDelegate.c means
        // constructors racing here build the store only once, and later calls skip the lock.
        if (instance == null) {
            synchronized (storeDelegate.c) {
                if (storeDelegate.d == null) {
                    // The application context is taken again and null-checked before it is handed
                    // both to the migrations producer and to the path producer.
                    Context byPathContext = appContext.getApplicationContext();
                    Function1 producer = storeDelegate.a;
                    Intrinsics.checkNotNull(byPathContext);
                    // The delegate's producer function turns that context into the migrations
                    // list, which must be non-null before the store chain is built.
                    List migrations = (List) producer.invoke(byPathContext);
                    CoroutineScope coroutineScope = storeDelegate.b;
                    app.backhandler.BackHandlerTask pathProducer = new app.backhandler.BackHandlerTask(11, byPathContext, storeDelegate);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    e3.d0_2 produceFile = new e3.d0_2(new b.y_2(6, pathProducer));
                    androidx.lifecycle.h0_2 corruptionHandler = new androidx.lifecycle.h0_2(14);
                    List defaultList = CollectionsKt.listOf(new b0.i_2(migrations, null, 9));
                    e3.a0_2 store = new e3.a0_2(produceFile, defaultList, corruptionHandler, coroutineScope);
                    c0.w_2 delegate = new c0.w_2(13, store);
                    // Only this assignment, made while holding the lock, fills the cached slot,
                    // and the re-read below returns either this value or one another thread stored
                    // first.
                    storeDelegate.d = new c0.w_2(13, delegate);
                }
                instance = storeDelegate.d;
                Intrinsics.checkNotNull(instance);
            }
        }
        this.dataStore = instance;
        // Each of the three flows calls getData on the value cast to DataStore separately, so each
        // one collects from the store independently.
        Flow modeData = ((DataStore) this.dataStore.e).getData();
        ErrorRecoveryJob modeRecovery = new ErrorRecoveryJob(1);
        e5.m_2 modeCatching = new e5.m_2(modeData, modeRecovery);
        // Here CollectorAdapter 0 is paired with ErrorRecoveryJob 1, the home-position flow pairs
        // 1 with 0, and the motion-sound flow pairs 2 with 2; keep these pairings together when
        // editing.
        this.modeFlow = FlowKt.distinctUntilChanged(new CollectorAdapter(modeCatching, 0));
        Flow homePositionData = ((DataStore) this.dataStore.e).getData();
        ErrorRecoveryJob homePositionRecovery = new ErrorRecoveryJob(0);
        e5.m_2 homePositionCatching = new e5.m_2(homePositionData, homePositionRecovery);
        this.homePositionFlow = FlowKt.distinctUntilChanged(new CollectorAdapter(homePositionCatching, 1));
        Flow motionSoundData = ((DataStore) this.dataStore.e).getData();
        ErrorRecoveryJob motionSoundRecovery = new ErrorRecoveryJob(2);
        e5.m_2 motionSoundCatching = new e5.m_2(motionSoundData, motionSoundRecovery);
        this.motionSoundFlow = FlowKt.distinctUntilChanged(new CollectorAdapter(motionSoundCatching, 2));
    }
}
