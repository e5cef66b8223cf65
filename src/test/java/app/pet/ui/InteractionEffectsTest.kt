/*
 * Runs MainActivity under Robolectric with a counting SoundPool shadow and a registered
 * accelerometer, and steps virtual time on the main looper. It checks the effects around the pets:
 * idle motions that start by themselves about 30 s after the start or after the sheet closes, the
 * reactions toggle, shake stories, what stopping the activity or pressing back does to a running
 * story, and a still tap when the animator duration scale is 0. played() sums playbacks over every
 * raw clip, and StoppedSoundPool counts stop calls, so the two numbers can be compared. setUp
 * resets the static state shared between tests.
 */
package app.pet.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.SoundPool
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import app.update.PetHomeSettings
import icu.caladan.pal.MainActivity
import icu.caladan.pal.R
import icu.caladan.pal.ShowApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The effects around the interactions, through MainActivity: idle motions, the activity's stop, reduced motion, back. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [InteractionEffectsTest.StoppedSoundPool::class])
class InteractionEffectsTest {
    /** A SoundPool whose clips load at once and that counts the streams stopped. */
    @Implements(SoundPool::class)
    class StoppedSoundPool : LoadedSoundPool() {
        /**
         * Only counts the call. The count is static and outlives each pool and each test, which is
         * why setUp sets it back to 0.
         */
        @Implementation
        fun stop(streamId: Int) { stopped++ }

        companion object {
            var stopped = 0
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
    /**
     * Added to the shadow SensorManager in setUp, before any activity starts, so the activity
     * finds an accelerometer.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    /**
     * All six story texts, resolved from resources, so a check can accept whichever story was
     * picked.
     */
    private val stories = listOf(
        R.string.shake_story_dizzy, R.string.shake_story_echo, R.string.shake_story_bubbles,
        R.string.shake_story_feign, R.string.shake_story_wobble, R.string.shake_story_lost,
    ).map { app.getString(it) }

    @Before
    fun setUp() {
        PetHomeSettings.companionDataStore.d = null
        StoppedSoundPool.stopped = 0
        sensors.addSensor(accelerometer)
    }

    /**
     * Returns the controller rather than the activity, so a test can pause and stop it later. It
     * takes one screen dump right after setup.
     */
    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { ShowApp.screen(it.get()) }

    /**
     * Reflects over every R.raw field and adds up its playbacks on LoadedSoundPool.last, the pool
     * that loaded most recently. A clip played twice counts twice.
     */
    private fun played() = R.raw::class.java.fields.sumOf { LoadedSoundPool.last.getResourcePlaybacks(it.getInt(null)).size }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** When a pet first shows a motion on its layer within ms (the looper moves on 50 ms a step), or null. */
    private fun firstMotion(activity: MainActivity, ms: Long): Long? {
        // Returns an absolute uptime, so callers subtract their own start. It advances in 50 ms
        // steps, so the result is only accurate to one step.
        val end = SystemClock.uptimeMillis() + ms
        val moving = Regex("(moved|rotated|scaled)=.*image pet_")
        while (SystemClock.uptimeMillis() < end) {
            idle(50)
            if (moving.containsMatchIn(ShowApp.now(activity))) return SystemClock.uptimeMillis()
        }
        return null
    }

    /** Shakes the phone (about 4.2 g, mostly to the left, then at rest) and waits 300 ms: a story plays. */
    private fun shake(activity: MainActivity): String {
        // With y 6 and z 9.8 in both readings, the first has magnitude sqrt(1600 + 36 + 96.04) ≈
        // 41.6 m/s², about 4.25 g. The second has ≈ 11.5 m/s².
        for (x in floatArrayOf(-40f, 0f)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(x, 6f, 9.8f)).build())
        }
        idle(300)
        // The helper itself fails if no story text shows within 300 ms; otherwise it returns that
        // screen.
        return ShowApp.now(activity).also { screen -> assertTrue(screen, stories.any { screen.contains(it) }) }
    }

    @Test
    fun anIdleMotionPlaysByItselfAfterTheIdleDelayButNotWhileTheSheetIsOpen() {
        // Taken before setup, so the idle delay is measured from the very start.
        val begin = SystemClock.uptimeMillis()
        val activity = start().get()
        // 30 s after the start one pet bobs or tilts by itself, silently, and is at rest again.
        val first = firstMotion(activity, 31000)!! - begin
        // The 300 ms window leaves room for the looper's 50 ms stepping.
        assertTrue("$first", first in 30000L..30300L)
        // 1.4 s later the motion is over: no image has a moved, rotated or scaled entry, and
        // nothing has played.
        idle(1400)
        assertFalse(Regex("(moved|rotated|scaled)=").containsMatchIn(ShowApp.now(activity)))
        assertTrue(played() == 0)
        // With the settings sheet open none plays; 30 s after it closed the next one does.
        ShowApp.press(activity, "Open settings")
        // 40 s with the sheet open, longer than the 30 s delay, and still no motion.
        assertNull(firstMotion(activity, 40000))
        activity.onBackPressed()
        // Waits in 10 ms steps until the sheet's Close sheet control is gone, so closed marks the
        // moment the sheet left.
        while (ShowApp.now(activity).contains("Close sheet")) idle(10)
        val closed = SystemClock.uptimeMillis()
        // Nothing in the first 29 s after closing, then a motion in the next 2 s, between 30 and
        // 30.3 s after closed.
        assertNull(firstMotion(activity, 29000))
        assertTrue(firstMotion(activity, 2000)!! - closed in 30000L..30300L)
    }

    @Test
    fun theReactionToggleTurnsOnAndOffAndAShakeTurnsItOff() {
        val activity = start().get()
        // The dump writes a toggle as toggle[state], with its label on the following line.
        val off = "toggle[false]\n  text \"Reactions\""
        assertTrue(ShowApp.now(activity), ShowApp.now(activity).contains(off))
        ShowApp.press(activity, "Reactions")
        assertTrue(ShowApp.now(activity).contains("toggle[true]\n  text \"Reactions\""))
        ShowApp.press(activity, "Reactions")
        assertTrue(ShowApp.now(activity).contains(off))
        ShowApp.press(activity, "Reactions")
        // Turned on by the third press, then switched off by the shake.
        assertTrue(shake(activity).contains(off))
    }

    @Test
    fun stoppingTheActivityStopsTheSoundsAndEndsTheStory() {
        val controller = start()
        val activity = controller.get()
        shake(activity)
        // The cues the story has started so far. Each one must be stopped exactly once when the
        // activity stops.
        val played = played()
        assertEquals(0, StoppedSoundPool.stopped)
        // Pause, then stop, in lifecycle order. The 50 ms idle lets posted work run before
        // counting.
        controller.pause().stop()
        idle(50)
        // The story's first cue was stopped, the story is gone and its later cues never come.
        assertEquals(played, StoppedSoundPool.stopped)
        // 3 s covers the later cues the story would have played. None play, and the Rest button is
        // enabled again.
        idle(3000)
        val after = ShowApp.now(activity)
        assertTrue(after, stories.none { after.contains(it) } && after.contains("button[true]\n  text \"Rest\""))
        assertEquals(played, played())
    }

    @Test
    fun backDuringAStoryEndsIt() {
        val activity = start().get()
        shake(activity)
        // The first back only ends the story; the activity does not finish.
        activity.onBackPressed()
        idle(50)
        val after = ShowApp.now(activity)
        assertTrue(after, stories.none { after.contains(it) } && after.contains("image pet_softstone_neutral \"Softstone\""))
        assertFalse(activity.isFinishing)
        // With nothing playing, back leaves the app.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withTheAnimatorDurationScaleAt0ATapMotionIsStill() {
        // Set before start, so the activity reads 0 from the beginning.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = start().get()
        // Down and up 2 px and 60 ms apart, near the middle of the 156 px pet: a tap.
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_DOWN, 78f, 78f)
        idle(60)
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_UP, 80f, 79f)
        idle(150)
        // The tap's cue plays, the pet stays still.
        assertEquals(1, played())
        val softstone = ShowApp.now(activity).lines().first { "\"Softstone\"" in it }.trim()
        assertEquals("size=156.0dp at=(12, 166)px image pet_softstone_neutral \"Softstone\"", softstone)
        // Back to 1 (the observer hears it): the next tap moves.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        idle(1000)
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_DOWN, 78f, 78f)
        idle(60)
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_UP, 80f, 79f)
        // This time the tap moves the pet within 300 ms.
        assertTrue(firstMotion(activity, 300) != null)
    }
}
