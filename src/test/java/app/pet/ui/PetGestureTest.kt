/*
 * Drives MainActivity under Robolectric with synthetic touches and an accessibility click on
 * Softstone, then checks the pet's line in the screen dump and which motion clips played. The
 * nested LoadedSoundPool shadow marks each clip loaded as soon as it is requested and keeps the
 * last pool that loaded one in a static field, which `played` reads. Playback counts there only
 * grow, so later checks compare running totals. Time moves only through `idle`, which advances the
 * paused main looper, so each touch is followed by an explicit wait that decides which moment of a
 * motion the dump shows. Before each test the field that later tests cast to a DataStore is
 * cleared.
 */
package app.pet.ui

import android.content.Context
import android.media.SoundPool
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.update.PetHomeSettings
import icu.caladan.pal.MainActivity
import icu.caladan.pal.R
import icu.caladan.pal.ShowApp
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSoundPool

/** Tapping and dragging the pets on the home page, through MainActivity (320 x 470 dp at density 1). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PetGestureTest.LoadedSoundPool::class])
class PetGestureTest {
    /** A SoundPool whose clips load at once; the last one made is the app's. */
    @Implements(SoundPool::class)
    class LoadedSoundPool : ShadowSoundPool() {
        /**
         * Calls the normal shadow load for the sound id, then at once reports that resource as
         * loaded successfully, so any load-complete listener fires without the test waiting.
         */
        @Implementation
        override fun load(context: Context, resId: Int, priority: Int): Int {
            val id = super.load(context, resId, priority)
            notifyResourceLoaded(resId, true)
            // Overwritten on every load, so when a test starts more than one activity the counts
            // follow whichever pool loaded a clip most recently.
            pool = this
            return id
        }

        companion object {
            /**
             * Being lateinit, reading it before any clip has loaded throws
             * UninitializedPropertyAccessException.
             */
            lateinit var pool: ShadowSoundPool
        }
    }

    @Before
    fun forgetStore() {
        PetHomeSettings.companionDataStore.d = null
    }

    /**
     * setup() takes the activity through create, start and resume before the first dump is taken.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { ShowApp.screen(it) }

    /**
     * Runs every main-looper task due within the next ms of virtual time and advances the clock by
     * that much.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Throws NoSuchElementException if no line names Softstone. Indentation is trimmed, so the
     * expected strings carry none.
     */
    private fun softstone(screen: String) = screen.lines().first { "\"Softstone\"" in it }.trim()

    /**
     * A resting line such as the one in the first test carries only size and at, so it never
     * matches. Any moved, rotated or scaled attribute before the neutral image does.
     */
    private val moving = Regex("(moved|rotated|scaled)=.*image pet_softstone_neutral")

    /**
     * Adds up every recorded playback of the given clips, so the result is a running total since
     * the pool was made, not a count since the last call.
     */
    private fun played(vararg clips: Int) = clips.sumOf { LoadedSoundPool.pool.getResourcePlaybacks(it).size }

    /** Taps Softstone and waits 150 ms, a quarter into its tap motion: the pet as it shows then. */
    private fun tapSoftstone(activity: MainActivity): String {
        // Down and up are 60 ms and 2 px apart, well inside the 16 px slop and short of the
        // long-press timeout, so the pair counts as a tap.
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_DOWN, 78f, 78f)
        idle(60)
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_UP, 80f, 79f)
        idle(150)
        return softstone(ShowApp.now(activity))
    }

    @Test
    fun tappingAPetPlaysATapMotionWithItsSoundAndItEnds() {
        val activity = start()
        val atRest = "size=156.0dp at=(12, 166)px image pet_softstone_neutral \"Softstone\""
        val tapClips = intArrayOf(R.raw.motion_tap_squish, R.raw.motion_tap_bob, R.raw.motion_tap_tilt)
        // Two taps in a row, so the bag rule checked after the loop sees two consecutive motions.
        for (tap in 1..2) {
            // A quarter in: the squish, bob or tilt shows on the pet's layer, and its cue played.
            val moving = tapSoftstone(activity)
            assertTrue(moving, this.moving.containsMatchIn(moving))
            // The totals accumulate across the loop: 1 after the first tap and 2 after the second,
            // so each tap played exactly one cue.
            assertEquals(tap, played(*tapClips))
            // Read through ShowApp.screen rather than ShowApp.now, the line must be back at the
            // resting size and spot with no motion attribute.
            assertEquals(atRest, softstone(ShowApp.screen(activity)))
        }
        // It ended: the bag dealt the next motion, never the same one twice in a row.
        assertEquals(2, tapClips.count { LoadedSoundPool.pool.wasResourcePlayed(it) })
    }

    @Test
    fun talkBackClicksAPetAndItsTapMotionPlays() {
        val activity = start()
        // Takes the first child of the content view. The cast fails the test at once if the
        // activity's content is a different view.
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as t1.s_2
        val pet = host.root.all().first { node -> node.elements().any { it is s1.Shows && it.text == "Softstone" } }
        @Suppress("UNCHECKED_CAST")
        val semantics = pet.elements().filterIsInstance<t.Placed>().first { it.kind == "semantics" }.value as Function1<z1.w_2, Any?>
        val properties = HashMap<Any, Any?>()
        // The lambda records every key and value it is handed, so properties ends up holding
        // whatever the pet's semantics block sets.
        semantics.invoke(z1.w_2 { key, value -> properties[key] = value })
        // Its name, and a click labelled Tap that taps it, as a touch would.
        assertEquals(listOf("Softstone"), properties[z1.u_2.contentDescription])
        // Assumes a click action is set; without one the cast of a missing value fails.
        val click = properties[z1.k_2.b] as z1.a_2
        assertEquals("Tap", click.label)
        @Suppress("UNCHECKED_CAST")
        assertTrue((click.action as () -> Boolean)())
        idle(150)
        assertTrue(moving.containsMatchIn(softstone(ShowApp.now(activity))))
        assertEquals(1, played(R.raw.motion_tap_squish, R.raw.motion_tap_bob, R.raw.motion_tap_tilt))
    }

    @Test
    fun aModeChosenDuringATapMotionEndsIt() {
        val activity = start()
        assertTrue(moving.containsMatchIn(tapSoftstone(activity)))
        @Suppress("UNCHECKED_CAST")
        val store = PetHomeSettings.companionDataStore.d as DataStore<Preferences>
        // Writes the Softstone-only mode straight into the store while the tap motion is still
        // running. This is the same key and value the settings sheet writes.
        runBlocking { store.edit { it[PetHomeSettings.residentCompanionKey] = "softstone" } }
        // The store write lands off the main looper, so this polls. While Shanshi still shows, it
        // sleeps 20 ms of real time and runs pending main tasks, for at most 100 rounds, about two
        // seconds.
        for (i in 0 until 100) if ("pet_shanshi" in ShowApp.now(activity)) Thread.sleep(20).also { shadowOf(Looper.getMainLooper()).idle() }
        idle(100)
        // Softstone alone now, still: its tap motion ended with the old mode.
        val alone = ShowApp.now(activity)
        // Fails if Shanshi is still drawn or Softstone's line still has a moving attribute.
        assertFalse(alone, "pet_shanshi" in alone || moving.containsMatchIn(alone))
    }

    @Test
    fun draggingAPetMovesItStoresItsNewHomeAndItShowsOnTheNextStart() {
        val activity = start()
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_DOWN, 78f, 78f)
        idle(50)
        // 40 px right of the down point is past the 16 px slop, so the drag begins here and the
        // pet takes only the 24 px beyond the slop.
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_MOVE, 118f, 78f)
        idle(50)
        // Another 40 px right and 20 px down. From the rest spot (12, 166) that gives x 12 + 24 +
        // 40 = 76 and y 166 + 20 = 186.
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_MOVE, 158f, 98f)
        idle(20)
        // Past the 16 px slop the pet follows: 24 + 40 px right, 20 px down, leaning with its speed; no button works.
        val dragged = ShowApp.now(activity)
        assertTrue(dragged, "at=(76, 186)px rotated=4.0 image pet_softstone_neutral \"Softstone\"" in dragged)
        // One pickup cue, of either variant, is played when the drag began.
        assertEquals(1, played(R.raw.motion_drag_pickup_a, R.raw.motion_drag_pickup_b))
        // Waiting 200 ms with no movement lets the speed lean fade, so after the up the line shows
        // no rotation.
        idle(200)
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_UP, 158f, 98f)
        assertEquals("size=156.0dp at=(76, 186)px image pet_softstone_neutral \"Softstone\"", softstone(ShowApp.screen(activity)))
        assertEquals(1, played(R.raw.motion_drag_settle_a, R.raw.motion_drag_settle_b))
        val key = stringPreferencesKey("home_position_together_portrait_softstone")
        @Suppress("UNCHECKED_CAST")
        val store = PetHomeSettings.companionDataStore.d as androidx.datastore.core.DataStore<Preferences>
        // The save runs in the background, so this waits on the store's data flow until the key
        // appears. withTimeout throws if that takes more than five seconds.
        assertEquals("0.48000002,0.56255317", runBlocking { withTimeout(5000) { store.data.first { it[key] != null }[key] } })

        // A second activity is started with the store not cleared in between. It reads the saved
        // home and places Softstone at the same pixels.
        assertTrue(softstone(ShowApp.screen(start())).contains("at=(76, 186)px"))
    }

    @Test
    fun aPetHeldPastTheLongPressTimeoutDoesNotDrag() {
        val activity = start()
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_DOWN, 78f, 78f)
        // Holding 100 ms past the long-press timeout starts the long press before any movement.
        idle(ViewConfiguration.getLongPressTimeout() + 100L)
        // This is 60 px right, far past the slop, yet the pet stays at its rest spot, hidden at
        // alpha 0.
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_MOVE, 138f, 78f)
        idle(20)
        // Its long press holds it instead (the home pet hidden under the long-press scene), where it was.
        assertEquals("size=156.0dp at=(12, 166)px alpha=0.0 image pet_softstone_neutral \"Softstone\"", softstone(ShowApp.now(activity)))
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_UP, 138f, 78f)
        // No pickup or settle cue plays, because no drag began.
        assertEquals(0, played(R.raw.motion_drag_pickup_a, R.raw.motion_drag_pickup_b, R.raw.motion_drag_settle_a, R.raw.motion_drag_settle_b))
    }
}
