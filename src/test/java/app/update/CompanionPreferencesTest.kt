/*
 * Checks that CompanionPreferences reads a preferences file written in advance. It tolerates bad
 * input there: an unknown mode, malformed or non-finite positions, and a file that cannot be
 * parsed all fall back to defaults or are skipped. Later edits through the app's own store show up
 * in its flows. Both tests run on Robolectric's application files directory.
 */
package app.update

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * CompanionPreferences reads filesDir/datastore/companion.preferences_pb. The file is written through a DataStore of its
 * own, closed before the app opens the file; later edits go through the app's store.
 */
@RunWith(RobolectricTestRunner::class)
class CompanionPreferencesTest {
    /** The store is built once per process; each test builds it anew on its own files directory. */
    @Before
    fun forgetStore() {
        PetHomeSettings.companionDataStore.d = null
    }

    @Test
    fun readsModePositionsAndMotionSoundFromTheStore() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The writer gets its own job so it can be shut down on its own before
        // CompanionPreferences opens the same file; DataStore does not allow two active stores on
        // one file.
        val writerJob = SupervisorJob()
        val writer = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + writerJob)) {
            File(context.filesDir, "datastore/companion.preferences_pb")
        }
        writer.edit {
            // Not a known mode name, so modeFlow reads TOGETHER.
            it[stringPreferencesKey("resident_companion_mode")] = "both"
            it[stringPreferencesKey("home_position_together_portrait_softstone")] = "0.25,0.75"
            // Kept: a negative value and exponent notation parse, so the position is (-0.5, 100).
            it[stringPreferencesKey("home_position_shanshi_landscape_shanshi")] = "-0.5,1e2"
            // Each of these lines is dropped. Its value has one number, three numbers,
            // non-numbers, or a NaN or infinite part, or its key's segments are upper case, so
            // only the two entries above survive.
            it[stringPreferencesKey("home_position_together_portrait_shanshi")] = "1"
            it[stringPreferencesKey("home_position_together_landscape_softstone")] = "1,2,3"
            it[stringPreferencesKey("home_position_softstone_portrait_softstone")] = "a,b"
            it[stringPreferencesKey("home_position_softstone_landscape_softstone")] = "NaN,1"
            it[stringPreferencesKey("home_position_shanshi_portrait_shanshi")] = "0.5,Infinity"
            it[stringPreferencesKey("home_position_TOGETHER_PORTRAIT_SHANSHI")] = "0.1,0.1"
        }
        // Waiting for the cancel to finish makes sure the writer has let go of the file before the
        // app's store is created at the next line.
        writerJob.cancelAndJoin()

        val preferences = CompanionPreferences(context)
        // An unknown mode falls back to TOGETHER, only well-formed finite positions are kept, motion sound defaults on.
        assertEquals(PetMode.TOGETHER, preferences.modeFlow.first())
        assertEquals(
            mapOf(
                PetHomeKey(PetMode.TOGETHER, Orientation.PORTRAIT, PetCharacter.SOFTSTONE) to PetHomePosition(0.25f, 0.75f),
                PetHomeKey(PetMode.SHANSHI, Orientation.LANDSCAPE, PetCharacter.SHANSHI) to PetHomePosition(-0.5f, 100f),
            ),
            preferences.homePositionFlow.first(),
        )
        assertEquals(true, preferences.motionSoundFlow.first())

        // The motion-sound switch's write (UpdateChecker kind 1) and a stored mode are read back; a missing mode is TOGETHER.
        UpdateChecker(preferences, false, 1)(this)
        preferences.dataStore.edit { it[PetHomeSettings.residentCompanionKey] = "shanshi" }
        assertEquals(PetMode.SHANSHI, preferences.modeFlow.first())
        assertEquals(false, preferences.motionSoundFlow.first())
        // Removing the key, rather than writing a value, also yields the TOGETHER default.
        preferences.dataStore.edit { it.remove(PetHomeSettings.residentCompanionKey) }
        assertEquals(PetMode.TOGETHER, preferences.modeFlow.first())
    }

    @Test
    fun unreadableFileReadsAsDefaults() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.filesDir, "datastore/companion.preferences_pb")
        file.parentFile!!.mkdirs()
        // These bytes do not form a readable preferences file; the store's content reads as
        // defaults instead of the test failing.
        file.writeBytes(byteArrayOf(0x0a, 0x7f))

        val preferences = CompanionPreferences(context)
        assertEquals(PetMode.TOGETHER, preferences.modeFlow.first())
        assertEquals(emptyMap<PetHomeKey, PetHomePosition>(), preferences.homePositionFlow.first())
        assertEquals(true, preferences.motionSoundFlow.first())
    }
}
