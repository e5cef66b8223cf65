package e3;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** Stand-in for DataStore (of Preferences) under its short name: n() is data. */
public interface g extends DataStore<Preferences> {
    default e5.e n() { return e5.e.of(getData()); }
}
