/*
 * Wraps a downstream collector and converts each value before forwarding it, with caseIndex fixed
 * at construction choosing one of four conversions. Cases 0 to 2 read settings from a Preferences
 * snapshot, and any other index unwraps a store state.
 */
package app.update

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
// Maps a read value to what the downstream collector expects; caseIndex selects the mapping.
class StoreReadLambda(val collector: FlowCollector<Any?>, val caseIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A missing or unrecognised stored key falls back to TOGETHER, so the collector
                // gets a non-null mode.
                val raw = (value as Preferences)[PetHomeSettings.residentCompanionKey] as String?
                collector.emit(
                    PetMode.all.firstOrNull { mode -> mode.key == raw } ?: PetMode.TOGETHER,
                )
            }
            1 -> {
                val preferences = value as Preferences
                collector.emit(
                    buildMap {
                        // Only combinations from these three lists are probed, and absent entries
                        // are left out of the map.
                        PetMode.all.forEach { mode ->
                            Orientation.all.forEach { orientation ->
                                PetCharacter.all.forEach { character ->
                                    val key = PetHomeKey(mode, orientation, character)
                                    // Stored as "x,y"
                                    preferences[PetHomeSettings.homePositionKey(key)]?.let { raw ->
                                        val parts = raw.split(',')
                                        // Malformed entries are skipped instead of failing the
                                        // whole read: "1.5,2" gives (1.5, 2.0), while "1.5" or
                                        // "a,2" is dropped.
                                        if (parts.size != 2) return@let
                                        val x = parts[0].toFloatOrNull() ?: return@let
                                        val y = parts[1].toFloatOrNull() ?: return@let
                                        // Rejects non-finite values such as "NaN,0" that
                                        // toFloatOrNull still parses.
                                        if (!x.isFinite() || !y.isFinite()) return@let
                                        put(key, PetHomePosition(x, y))
                                    }
                                }
                            }
                        }
                    },
                )
            }
            2 -> {
                val preferences = value as Preferences
                // Defaults to enabled when the flag was never written.
                collector.emit(preferences[PetHomeSettings.motionSoundEnabledKey] ?: true)
            }
            else -> {
                val state = value as StoreState
                // Only StoreValue is forwarded; StoreError rethrows its error, and the other
                // states throw.
                when (state) {
                    is StoreError -> throw state.error
                    is StoreValue -> collector.emit(state.value)
                    is StoreEmpty, is StoreUnset, is StoreClosed -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
        }
    }
}
