/*
 * Opens the settings sheet on MainActivity and checks the dump and the side effects of each
 * control. These are preferences written to the store, view intents from the link cards, the app
 * locale through LocaleManager, and the update card's text for each AppUpdate state.
 * AppUpdate.state and updateJob live outside any activity. Each test therefore resets the state to
 * Idle, and openSheet waits for the start-up check to finish before pressing anything, so a late
 * check cannot overwrite a state a test has set. The store field is cleared before each test as
 * well.
 */
package app.pet.ui

import android.app.LocaleManager
import android.content.Intent
import android.view.MotionEvent
import androidx.datastore.preferences.core.Preferences
import app.update.AndroidReleaseManifest
import app.update.AppUpdate
import app.update.CheckFailed
import app.update.Checking
import app.update.CompanionPreferences
import app.update.Downloading
import app.update.Idle
import app.update.InstallSource
import app.update.PetHomeSettings
import app.update.ReadyOptional
import app.update.UpToDate
import app.update.UpdateError
import icu.caladan.pal.MainActivity
import icu.caladan.pal.R
import icu.caladan.pal.ShowApp
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings sheet that the home screen's settings button opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsSheetTest {
    @Before
    fun forgetStoreAndUpdate() {
        PetHomeSettings.companionDataStore.d = null
        AppUpdate.state.value = Idle
    }

    /** MainActivity with its start-up update check over, and the sheet open. */
    private fun openSheet(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The check runs off the main looper, so this sleeps in real time, 20 ms at a time. A null
        // job ends the wait at once.
        while (AppUpdate.updateJob?.isActive == true) Thread.sleep(20)
        ShowApp.press(activity, "Open settings")
        return activity
    }

    /**
     * Blocks for the first value of a CompanionPreferences store's data, which is the settings as
     * saved so far.
     */
    private fun stored(activity: MainActivity): Preferences = runBlocking { CompanionPreferences(activity).dataStore.data.first() }

    @Test
    fun sheetSetsTheModeAndTheMotionSoundOpensLinksAndClosesOnBack() {
        val activity = openSheet()
        var screen = ShowApp.screen(activity)
        // The scrim comes just before the sheet's title in the dump.
        assertTrue(screen, screen.contains("scrim \"Close sheet\"\ntext \"Settings\""))
        for (section in listOf("Companion", "Sound", "Language", "Updates", "About")) assertTrue(screen, screen.contains("text \"$section\""))
        // Together starts selected, and motion sounds start on.
        assertTrue(screen, screen.contains("option\n  radio[true]\n  text \"Together\""))
        assertTrue(screen, screen.contains("toggle[true]\n  text \"Motion sounds\"\n  text \"Play sounds when your pal moves.\"\n  switch[true]"))

        ShowApp.press(activity, "Softstone")
        screen = ShowApp.screen(activity)
        assertTrue(screen, screen.contains("option\n  radio[true]\n  text \"Softstone\""))
        assertTrue(screen, screen.contains("image pet_softstone_neutral"))
        assertFalse(screen, screen.contains("image pet_shanshi_neutral"))
        // The choice is saved as the lowercase name under the resident-companion key, and the home
        // behind the sheet already shows Softstone alone.
        assertEquals("softstone", stored(activity)[PetHomeSettings.residentCompanionKey])

        ShowApp.press(activity, "Motion sounds")
        assertTrue(ShowApp.screen(activity).contains("toggle[false]"))
        // Off is stored as false.
        assertEquals(false, stored(activity)[PetHomeSettings.motionSoundEnabledKey])

        for ((card, url) in listOf("Privacy policy" to PRIVACY_URL, "Website" to WEBSITE_URL)) {
            ShowApp.press(activity, card)
            // Pops the next started intent off the shadow's queue, so each card must start exactly
            // one view intent carrying its URL.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(url, started.dataString)
        }

        // Back closes only the sheet: the home's settings button shows again and the activity is
        // not finishing.
        activity.onBackPressed()
        screen = ShowApp.screen(activity)
        assertFalse(screen, screen.contains("Settings"))
        assertTrue(screen, screen.contains("button[true]\n  text \"Open settings\""))
        assertFalse(activity.isFinishing)
    }

    @Test
    @Config(shadows = [LoadedSoundPool::class])
    fun motionSoundsOffSilenceATapAndOnLetItPlay() {
        val activity = openSheet()
        // Closes the sheet, taps Softstone with no wait between down and up, and reopens the
        // sheet. It then returns the running total of tap cues on the pool that loaded last.
        fun tapCues(): Int {
            ShowApp.press(activity, "Close sheet")
            ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_DOWN, 78f, 78f)
            ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_UP, 80f, 79f)
            ShowApp.screen(activity)
            ShowApp.press(activity, "Open settings")
            return intArrayOf(R.raw.motion_tap_squish, R.raw.motion_tap_bob, R.raw.motion_tap_tilt).sumOf { LoadedSoundPool.last.getResourcePlaybacks(it).size }
        }
        ShowApp.press(activity, "Motion sounds")
        // With sounds off, the tap plays no cue.
        assertEquals(0, tapCues())
        ShowApp.press(activity, "Motion sounds")
        // With sounds back on, the total rises to 1 from this tap alone.
        assertEquals(1, tapCues())
    }

    @Test
    fun updateCardTellsTheStateChecksOnPressAndPlayInstallsLeaveUpdatesToPlay() {
        val activity = openSheet()
        // Takes the quoted text on the line after the card's title. If the title is missing, the
        // result is a stray fragment of the dump, so the assertion fails rather than throws.
        fun updateText() = ShowApp.screen(activity).substringAfter("text \"Check for updates\"\n  text \"").substringBefore('"')
        // Download percentages are taken against 10 000: 5 000 shows 50 %, and 12 000 shows 100 %,
        // not 120 %.
        val release = AndroidReleaseManifest("2.0", 2, 1, "https://updates.example/pal-2.apk", "00", 10_000L, "00", Instant.EPOCH, null)
        val texts = listOf(
            Checking to "Checking for updates…",
            UpToDate to "You're on the latest version.",
            Downloading(release, 5_000) to "Downloading update… 50%",
            Downloading(release, 12_000) to "Downloading update… 100%",
            ReadyOptional(release) to "Version 2.0 is ready to install.",
            CheckFailed(UpdateError.NETWORK, false) to "Update check failed. Tap to retry.",
            Idle to "Tap to look for a new version.",
        )
        for ((state, text) in texts) {
            AppUpdate.state.value = state
            // Each state is set directly and its text read back; the state's toString names the
            // failing case.
            assertEquals(state.toString(), text, updateText())
        }

        // A manual check: nothing serves the manifest here, so it fails as a network failure.
        ShowApp.press(activity, "Check for updates")
        while (AppUpdate.updateJob?.isActive == true) Thread.sleep(20)
        // The manual press fails as NETWORK with its flag true, unlike the false used in the table
        // above.
        assertEquals(CheckFailed(UpdateError.NETWORK, true), AppUpdate.state.value)

        ShowApp.press(activity, "Close sheet")
        assertFalse(ShowApp.screen(activity).contains("Check for updates"))
        // Set while the sheet is closed, so reopening it shows the Google Play text in place of
        // the check.
        activity.installSource = InstallSource.GOOGLE_PLAY
        ShowApp.press(activity, "Open settings")
        assertEquals("Updates are delivered by Google Play.", updateText())
    }

    @Test
    fun languageChoiceBecomesTheAppsLanguage() {
        val activity = openSheet()
        val locales = activity.getSystemService(LocaleManager::class.java)!!
        assertTrue(ShowApp.screen(activity).contains("option\n  radio[true]\n  text \"System default\""))
        // Each choice sets the app locales. System default empties the list, so its tags are an
        // empty string.
        for ((choice, tags) in listOf("简体中文" to "zh-CN", "English" to "en", "System default" to "")) {
            ShowApp.press(activity, choice)
            assertEquals(tags, locales.applicationLocales.toLanguageTags())
            assertTrue(choice, ShowApp.screen(activity).contains("option\n  radio[true]\n  text \"$choice\""))
        }
        // The sheet reads the language again when it opens.
        ShowApp.press(activity, "English")
        ShowApp.press(activity, "Close sheet")
        ShowApp.press(activity, "Open settings")
        // English is still selected after the sheet is closed and reopened.
        assertTrue(ShowApp.screen(activity).contains("option\n  radio[true]\n  text \"English\""))
    }
}
