package c0;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for a merged class under its short name; kind 13 is PreferenceDataStore: a DataStore handing on to the DataStore in e; kind 0 a draw scope's DrawTransform over the DrawContext in e. */
public final class w_2 implements DataStore<Preferences> {
    public final Object e;

    public w_2(int kind, Object e) { this.e = e; }

    @SuppressWarnings("unchecked")
    private DataStore<Preferences> store() { return (DataStore<Preferences>) e; }

    @Override public kotlinx.coroutines.flow.Flow<Preferences> getData() { return store().getData(); }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform, Continuation<? super Preferences> cont) {
        return store().updateData(transform, cont);
    }
}
