/*
 * Starts MainActivity under Robolectric and checks the text dump that ShowApp.screen returns: the
 * title, the hint, the buttons, and each pet's size and pixel position. Some tests first write
 * preferences into the DataStore file the app is expected to read, and
 * PetHomeSettings.companionDataStore.d is reset before every test. The last test calls
 * computeWidth and computeHomePosition directly to pin down the sizing and clamping rules behind
 * those positions.
 */
package app.pet.ui

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.update.Orientation
import app.update.PetCharacter
import app.update.PetHomePosition
import app.update.PetHomeSettings
import app.update.PetMode
import icu.caladan.pal.MainActivity
import icu.caladan.pal.ShowApp
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen as MainActivity starts it, on Robolectric's 320 x 470 dp screen at density 1. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @Before
    fun forgetStore() {
        PetHomeSettings.companionDataStore.d = null
    }

    /**
     * Writes the string preferences on a DataStore with its own IO scope. Cancelling and joining
     * the job before the activity starts means only one DataStore is active on that file when the
     * app opens it.
     */
    private fun store(vararg values: Pair<String, String>) = runBlocking {
        val job = SupervisorJob()
        val writer = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) {
            File(RuntimeEnvironment.getApplication().filesDir, "datastore/companion.preferences_pb")
        }
        writer.edit { preferences -> values.forEach { (key, value) -> preferences[stringPreferencesKey(key)] = value } }
        job.cancelAndJoin()
    }

    /**
     * Builds the activity, runs it through setup (create, start, resume, visible), and returns the
     * screen dump.
     */
    private fun start(): String = ShowApp.screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    @Test
    fun startShowsTheHomeScreenWithBothPetsAtTheirDefaultSpots() {
        val screen = start()
        assertTrue(screen, screen.contains("text \"Caladan Pal\""))
        assertTrue(screen, screen.contains("text \"Tap, hold, drag or shake your pal\""))
        assertTrue(screen, screen.contains("button[true]\n  text \"Open settings\""))
        assertTrue(screen, screen.contains("button[true]\n  text \"Rest\""))
        // Softstone at (0.28, 0.52) and Shanshi at (0.72, 0.52) of the screen, 156 px wide, centred there.
        assertTrue(screen, screen.contains("size=156.0dp at=(12, 166)px image pet_softstone_neutral \"Softstone\""))
        // Shanshi's centre x is 0.72 × 320 = 230.4. Less 78 gives 152.4, drawn at 152.
        assertTrue(screen, screen.contains("size=156.0dp at=(152, 166)px image pet_shanshi_neutral \"Shanshi\""))
    }

    @Test
    fun storedModeAndSpotShowOnStartKeptInsideTheStage() {
        store("resident_companion_mode" to "softstone", "home_position_softstone_portrait_softstone" to "0.9,0.1")
        val screen = start()
        // 188 px wide alone: x at most 1 - 0.29375 - 0.02 = 0.68625, y at least 0.28 in portrait.
        assertTrue(screen, screen.contains("at=(126, 38)px image pet_softstone_neutral \"Softstone\""))
        // The clamped centre is 0.68625 × 320 = 219.6 and 0.28 × 470 = 131.6. Less half of 188
        // (94) that gives 125.6 and 37.6, drawn at 126 and 38. Softstone mode leaves Shanshi off
        // the screen entirely.
        assertFalse(screen, screen.contains("pet_shanshi_neutral"))
    }

    @Test
    fun landscapeHasItsOwnSpotsAndSizes() {
        // Set before start, so the activity is landscape from its first frame.
        RuntimeEnvironment.setQualifiers("+land")
        // Worked through: the size is 0.4 × 320 = 128. The centre is 0.5 × 470 = 235 and 0.56 ×
        // 320 = 179.2. Less 64 that gives 171 and 115.2.
        store("resident_companion_mode" to "shanshi")
        // Alone in landscape (470 x 320 dp) the pet sits at (0.5, 0.56), capped at 0.4 of the height.
        assertTrue(start().contains("size=128.0dp at=(171, 115)px image pet_shanshi_neutral \"Shanshi\""))
    }

    @Test
    fun petSizeAndHomeSpotRules() {
        val density = n2.c_2(2f)
        // Together keeps 156 dp in landscape; a single pet is scaled up, and capped in landscape only.
        assertEquals(156f, computeWidth(Orientation.LANDSCAPE, 100f, PetMode.TOGETHER))
        // 156 × 1.2051282 = 188, the single-pet portrait width the home screen shows.
        assertEquals(156f * 1.2051282f, computeWidth(Orientation.PORTRAIT, 100f, PetMode.SOFTSTONE))
        // The landscape cap, 0.4 of 100, is 40 and wins. With 1000 the cap is 400, so the uncapped
        // 156 × 1.1025641 = 172 holds.
        assertEquals(40f, computeWidth(Orientation.LANDSCAPE, 100f, PetMode.SHANSHI))
        assertEquals(156f * 1.1025641f, computeWidth(Orientation.LANDSCAPE, 1000f, PetMode.SHANSHI))
        // No saved spot: the mode's default, not clamped; a saved spot is clamped by the pet's size in px.
        assertEquals(PetHomePosition(0.72f, 0.56f),
            computeHomePosition(density, Orientation.LANDSCAPE, 100f, 100f, 100f, PetMode.TOGETHER, PetCharacter.SHANSHI, null))
        // Clamping can pull both coordinates all the way to the centre: 0,1 ends at 0.5,0.5.
        assertEquals(PetHomePosition(0.5f, 0.5f),
            computeHomePosition(density, Orientation.PORTRAIT, 312f, 312f, 400f, PetMode.TOGETHER, PetCharacter.SOFTSTONE, PetHomePosition(0f, 1f)))
        assertEquals(PetHomePosition(0.3f, 0.4f),
            computeHomePosition(density, Orientation.PORTRAIT, 3120f, 3120f, 400f, PetMode.TOGETHER, PetCharacter.SOFTSTONE, PetHomePosition(0.3f, 0.4f)))
    }
}
