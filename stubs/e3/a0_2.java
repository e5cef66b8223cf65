package e3;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for DataStore's DataStoreImpl under its short name: the served Preferences DataStore on the storage's file. */
public final class a0_2 implements DataStore<Preferences> {
    private final DataStore<Preferences> store;

    /** initTasks are migration tasks (b0.i_2); the corruption handler is the no-op one, which the factory builds for null. */
    @SuppressWarnings("unchecked")
    public a0_2(d0_2 storage, List initTasks, Object corruptionHandler, CoroutineScope scope) {
        List migrations = new ArrayList();
        for (Object task : initTasks) migrations.addAll(((b0.i_2) task).migrations);
        // Unlike DataStoreImpl, PreferenceDataStoreFactory here requires the file's extension to
        // be preferences_pb and fails otherwise.
        store = PreferenceDataStoreFactory.INSTANCE.create(null, migrations, scope, storage.produceFile);
    }

    @Override public kotlinx.coroutines.flow.Flow<Preferences> getData() { return store.getData(); }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform, Continuation<? super Preferences> cont) {
        return store.updateData(transform, cont);
    }
}
