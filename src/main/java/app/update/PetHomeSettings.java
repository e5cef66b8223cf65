/*
 * Holds the fixed companion preference keys and the lazily opened DataStore delegate, and derives
 * the per-home-position string key. The static block runs once when the class is initialized,
 * creating both fixed keys and a delegate bound to a scope on Dispatchers.IO with a SupervisorJob,
 * so one failing child does not cancel the others. CompanionPreferences reads companionDataStore
 * and delegatedProperties[0] from here to open the store.
 */
package app.update;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import app.motion.MotionMath;

import java.util.Locale;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class PetHomeSettings {
    public static final KProperty[] delegatedProperties;
    public static final Preferences.Key<String> residentCompanionKey;
    public static final Preferences.Key<Boolean> motionSoundEnabledKey;
    public static final g3.a_2 companionDataStore;

    static {
        // The reference describes a Context extension getter named companionDataStore that returns
        // a DataStore, and is kept so a KProperty can be passed to the delegate lookup.
        PropertyReference1Impl property = new PropertyReference1Impl(CallableReference.NO_RECEIVER, PetHomeSettings.class, "companionDataStore", "getCompanionDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegatedProperties = new KProperty[]{property};
        // Saved preferences are stored under these names, so changing either string leaves values
        // saved under the old name unread.
        residentCompanionKey = PreferencesKeys.stringKey("resident_companion_mode");
        motionSoundEnabledKey = PreferencesKeys.booleanKey("motion_sound_enabled");
        c2.v_2 produceMigrations = new c2.v_2(21);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(MotionMath.plusContext(ioDispatcher, job));
        companionDataStore = new g3.a_2(produceMigrations, coroutineScope);
    }

    /**
     * Builds "home_position_<key>_<orientation>_<character>" from lowercased enum names.
     * For example, storage key s, orientation ABC and character XY give home_position_s_abc_xy.
     * Renaming an enum constant therefore changes the key.
     */
    public static final Preferences.Key<String> homePositionKey(PetHomeKey key) {
        // The mode contributes its key field unchanged, unlike orientation and character, which
        // are lowercased with Locale.ROOT so the result does not vary with the device locale.
        String modePart = key.mode.key;
        String orientationPart = key.orientation.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(orientationPart, "toLowerCase(...)");
        String characterPart = key.character.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(characterPart, "toLowerCase(...)");
        StringBuilder result = new StringBuilder("home_position_");
        result.append(modePart);
        result.append("_");
        result.append(orientationPart);
        result.append("_");
        result.append(characterPart);
        String keyName = result.toString();
        Intrinsics.checkNotNullParameter(keyName, "name");
        return PreferencesKeys.stringKey(keyName);
    }
}
