package e3;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.flow.Flow;

/** Stand-in for DataStore (of Preferences) under its short name: n() is data. */
public interface g extends DataStore<Preferences> {
    default Flow n() { return getData(); }
}
