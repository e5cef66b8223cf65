/*
 * Feeds accelerometer readings through Robolectric's shadow SensorManager and checks shake stories
 * end to end on MainActivity. It then tests their parts one by one: ShakeSensorController turning
 * readings into ShakeImpulse values, and ImpulseHandler picking a story or refusing while
 * something else is busy. It also covers the icon layer under the wobble, and
 * ShakeAnimationBuilder timing each story's three cues on a VirtualClock. The activity tests step
 * the main looper in 10 ms slices and note the elapsed uptime at which each cue's clip first
 * played, finding each clip by the cue's name. The handler tests build ImpulseHandler from plain
 * mutableStateOf holders. That way they can set the lock, drag and long-press states it reads and
 * read back the story, tap and idle states it writes.
 */
package app.pet.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.motion.MotionMath
import app.update.LongPressControl
import app.update.LongPressGestureTrace
import app.update.LongPressMotion
import app.update.LongPressPlayback
import app.update.MotionCue
import app.update.PetCharacter
import app.update.PetHomePosition
import app.update.PetMode
import app.update.PlaybackController
import app.update.PlaybackStateHolder
import app.update.ShakeImpulse
import app.update.ShakeMotion
import app.update.ShakePlayback
import app.update.ShakeScheduler
import app.update.ShakeSensorController
import app.update.ShakeSettings
import app.update.SoundPlayback
import icu.caladan.pal.MainActivity
import icu.caladan.pal.R
import icu.caladan.pal.ShowApp
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Shaking the phone on the home screen (Robolectric's 320 x 470 dp screen, both pets at home), and the story rules. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoadedSoundPool::class])
class ShakeStoryTest {
    /**
     * Must follow ShakeMotion's order, because an index into this list is used as an index into
     * ShakeMotion.values().
     */
    private val stories = listOf(
        R.string.shake_story_dizzy, R.string.shake_story_echo, R.string.shake_story_bubbles,
        R.string.shake_story_feign, R.string.shake_story_wobble, R.string.shake_story_lost,
    ).map { RuntimeEnvironment.getApplication().getString(it) }

    /**
     * Looks up the raw resource named motion_ plus the lowercased cue. getIdentifier gives 0 when
     * there is none, so such a cue is never heard.
     */
    private fun clip(cue: MotionCue) =
        RuntimeEnvironment.getApplication().resources.getIdentifier("motion_" + cue.name.lowercase(), "raw", "icu.caladan.pal")

    private val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
    /**
     * Registered before any activity starts, so the app finds an accelerometer when it looks for
     * one.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }

    /** An accelerometer reading (m/s², z 9.8: the phone lies flat) at ms. */
    private fun read(ms: Long, x: Float, y: Float) = sensors.sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(x, y, 9.8f)).setTimestamp(ms * 1_000_000).build(),
    )

    /** About 4.2 g, mostly to the left, then the phone at rest again: a shake. */
    private fun shake() {
        // √(40² + 6² + 9.8²) ≈ 41.6 m/s², about 4.24 g. The reading at rest that follows is 1 g,
        // under the threshold, and closes the shake.
        read(0, -40f, 6f)
        read(20, 0f, 0f)
    }

    @Test
    fun aShakeTellsAStoryWithItsSoundsAndThenTheHomeIsBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShowApp.screen(activity)
        // The pool that last loaded a clip during start-up.
        val pool = LoadedSoundPool.last
        shake()
        val looper = shadowOf(Looper.getMainLooper())
        // Runs the work the sensor callback queued before timing starts.
        looper.idle()
        val start = SystemClock.uptimeMillis()
        val heard = LinkedHashMap<MotionCue, Long>()
        var during = ""
        // Runs three seconds of looper time, more than the story's 2.4 s, in 10 ms steps, so each
        // cue's first sighting is recorded to within one step.
        while (SystemClock.uptimeMillis() - start < 3000) {
            looper.idleFor(Duration.ofMillis(10))
            for (cue in MotionCue.values()) if (cue !in heard && pool.wasResourcePlayed(clip(cue))) heard[cue] = SystemClock.uptimeMillis() - start
            // The exact 500 ms match works because every step adds exactly 10 ms to the uptime.
            if (SystemClock.uptimeMillis() - start == 500L) during = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as t1.s_2).screen()
        }
        // Half a second in: one story over the home page, whose controls wait for it.
        val told = stories.indexOfFirst { during.contains("text \"$it\"") }
        assertTrue(during, told >= 0 && during.contains("button[false]\n  text \"Rest\"") && during.contains("canvas("))
        assertTrue(during, during.contains("text \"Softstone · Shanshi\""))
        // Its three cues, in order, the first at once and all within the story's 2.4 s.
        val prefix = "SHAKE_" + ShakeMotion.values()[told].name.substringBefore('_') + "_"
        // heard keeps first-heard order, so the story's cues must sound in their declared order.
        assertEquals(MotionCue.values().filter { it.name.startsWith(prefix) }, heard.keys.toList())
        // Strictly rising times also require each cue to fall in a different 10 ms step.
        assertTrue(heard.toString(), heard.values.first() < 200 && heard.values.zipWithNext().all { (a, b) -> a < b } && heard.values.last() < 2400)
        val after = ShowApp.screen(activity)
        // After the loop the Rest button is enabled again, no story text remains, and nothing is
        // hidden at alpha 0.
        assertTrue(after, after.contains("button[true]\n  text \"Rest\"") && stories.none { after.contains(it) } && !after.contains("alpha=0.0"))
    }

    @Test
    fun readingsOverTheThresholdMakeOneImpulseFromTheirPeakOnceTheyFallUnderItAndNoneInTheQuietTime() {
        val impulses = ArrayList<ShakeImpulse>()
        // On the Unconfined dispatcher, collection starts at once and resumes on the thread that
        // emits. An impulse is therefore in the list as soon as read returns.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch {
            ShakeSensorController(RuntimeEnvironment.getApplication()).shakeEvents.collect { impulses += it }
        }
        read(0, 0f, 0f)
        // About 2.8, 4.24 and 3.3 g, all over 2.3 g, so nothing is emitted while the window stays
        // open.
        read(10, -25f, 5f)
        read(20, -40f, 6f)
        read(30, 30f, -8f)
        assertEquals(0, impulses.size)
        // Under 2.3 g the window closes: one impulse from its peak of 4.24 g, to the left and a little up.
        read(40, 0f, 0f)
        // Values are rounded to three places. The direction is −1 because the peak's x is
        // negative.
        assertEquals(listOf(-1f, 0.972f, 0.13f), impulses.single().run { listOf(direction, intensity, verticalBias) }.map { Math.round(it * 1000) / 1000f })
        // Within 900 ms of the shake's last reading over 2.3 g: none; after them, the next.
        read(900, 40f, 0f)
        read(920, 0f, 0f)
        // This comes 910 ms after, past the quiet time. With the 960 ms reading under the
        // threshold, it makes the second impulse, to the right.
        read(940, 40f, 0f)
        read(960, 0f, 0f)
        assertEquals(listOf(-1f, 1f), impulses.map { it.direction })
        collecting.cancel()
    }

    @Test
    fun aTapThatTheStorysEndCutsInTwoReachesNothingAndAfterItThePetsAnswerAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShowApp.screen(activity)
        val pool = LoadedSoundPool.last
        val tapClips = listOf(R.raw.motion_tap_squish, R.raw.motion_tap_bob, R.raw.motion_tap_tilt)
        val looper = shadowOf(Looper.getMainLooper())
        fun telling() = stories.any { "text \"$it\"" in ShowApp.now(activity) }
        shake()
        // 2300 ms is just short of the story's 2.4 s, so the down below lands during it.
        looper.idleFor(Duration.ofMillis(2300))
        // Down while the story plays, up just after it: the story took the down, so no tap motion.
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_DOWN, 78f, 78f)
        // Steps at most 300 ms until the story text is gone, so the up comes right after the story
        // ends.
        repeat(30) { if (telling()) looper.idleFor(Duration.ofMillis(10)) }
        assertFalse(telling())
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_UP, 78f, 78f)
        looper.idleFor(Duration.ofMillis(150))
        // The down belonged to the story, so the up alone starts no tap motion.
        assertTrue(tapClips.none { pool.wasResourcePlayed(it) })
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_DOWN, 78f, 78f)
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_UP, 78f, 78f)
        looper.idleFor(Duration.ofMillis(150))
        // A whole tap after the story plays exactly one tap cue.
        assertEquals(1, tapClips.count { pool.wasResourcePlayed(it) })
    }

    @Test
    fun theWobblingStorysPetsSwayAndTiltWithItsWobbleTheOthersTurnAsTheirFrame() {
        val impulse = ShakeImpulse(-1f, 1f, 0f)
        for (motion in listOf(ShakeMotion.WOBBLE, ShakeMotion.ECHO)) {
            // A sixteenth of the way through, with the shake to the left at full intensity.
            val frame = MotionMath.buildMotionKeyframe(motion, 0.0625f, impulse, 0f, false)
            val host = t1.s_2(RuntimeEnvironment.getApplication())
            host.setContent { composer, _ ->
                ShakeMotionIcons(t.n_2(320f, 470f), PetCharacter.SOFTSTONE, motion, frame, 0.0625f, -1f, 1f, -0.22f, 0f, 1f, 1f, 320f, 470f, composer as Composer, 0)
            }
            shadowOf(Looper.getMainLooper()).idle()
            // Takes the graphics layer of the first node holding that element; firstNotNullOf
            // throws if no node has one.
            val layer = host.root.all().firstNotNullOf { it.element(c1.h0_2::class.java) }.layer()
            // A sixteenth in, the wobble is a whole unit the shake's way: at the strong tier 5° more and 11.5 % of the width.
            val wobble = if (motion == ShakeMotion.WOBBLE) -1f else 0f
            // For WOBBLE the shift is −0.115 × 320 = −36.8 px and the turn is −5°. ECHO adds
            // neither, so its layer follows the frame, offset by the −0.22 passed in.
            assertEquals((frame.translationXFraction - 0.22f + wobble * 0.115f) * 320f, layer.translationX, 0.01f)
            assertEquals(frame.rotationDegrees + wobble * 5f, layer.rotationZ, 0.01f)
        }
    }

    /**
     * Only the states a test varies are parameters. The singletons and one state fixed at true are
     * the same in every test.
     */
    private fun handler(holder: PlaybackStateHolder, lock: MutableState<Boolean>, longPress: MutableState<ActiveLongPressInteraction?>,
                        shake: MutableState<ShakePlayback?>, dragged: MutableState<PetCharacter?>, tap: PlaybackController,
                        tapPlayback: MutableState<Any?>, idleDelay: MutableState<Long>, idleCounter: MutableState<Int>) =
        ImpulseHandler(DragLayer.INSTANCE, ShakeSettings.INSTANCE, holder, ShakeScheduler.INSTANCE, lock, longPress, shake, dragged,
            mutableStateOf(true), tap, tapPlayback, idleDelay, idleCounter)

    @Test
    fun storiesComeAllSixBeforeAnyAgainOneAtATimeAndOnlyWhileAllIsIdle() {
        val holder = PlaybackStateHolder()
        val lock = mutableStateOf(false)
        val longPress = mutableStateOf<ActiveLongPressInteraction?>(null)
        val shake = mutableStateOf<ShakePlayback?>(null)
        val dragged = mutableStateOf<PetCharacter?>(null)
        val onImpulse = handler(holder, lock, longPress, shake, dragged, PlaybackController(), mutableStateOf(null), mutableStateOf(0L), mutableStateOf(0))
        var previous: ShakePlayback? = null
        // Five rounds of six impulses. previous carries across rounds, so no motion may repeat
        // even where one round ends and the next begins.
        repeat(5) {
            val told = HashSet<ShakeMotion>()
            repeat(6) {
                onImpulse.invoke(ShakeImpulse(-1f, 1.7f, 1.7f))
                val story = shake.value!!
                // The impulse comes as it was, its vertical bias kept within -1..1; tokens count up.
                assertEquals(ShakeImpulse(-1f, 1.7f, 1f), story.impulse)
                // Tokens rise by one across all 30 stories, starting from 1.
                assertEquals((previous?.token ?: 0L) + 1, story.token)
                assertNotEquals(previous?.motion, story.motion)
                // A second impulse while a story plays changes nothing.
                onImpulse.invoke(ShakeImpulse(1f, 0.2f, 0f))
                assertSame(story, shake.value)
                told += story.motion
                previous = story
                // Ending the story clears it, so the next impulse may start one.
                finishFocusInteraction(holder, shake, "finished")
                assertNull(shake.value)
            }
            assertEquals(ShakeMotion.values().toSet(), told)
        }
        // A lock, a held pet or a long press: no story.
        lock.value = true
        // Each blocker is set alone and then cleared, except the long press, which stays set for
        // the last impulse.
        onImpulse.invoke(ShakeImpulse.DEFAULT)
        lock.value = false
        dragged.value = PetCharacter.SOFTSTONE
        onImpulse.invoke(ShakeImpulse.DEFAULT)
        dragged.value = null
        longPress.value = ActiveLongPressInteraction(LongPressPlayback(1, LongPressMotion.SHOT_PUT, PetCharacter.SHANSHI, true), PetMode.TOGETHER,
            PetHomePosition(0.5f, 0.5f), LongPressControl(0f, 0f, 0f), LongPressGestureTrace(listOf()), null, 0L, false)
        onImpulse.invoke(ShakeImpulse.DEFAULT)
        // No story started at any of the three, and the holder was left empty.
        assertNull(shake.value)
        assertNull(holder.current)
    }

    @Test
    fun aStoryStopsTheTapMotionUntoldAndRestartsTheIdleWait() {
        val tap = PlaybackController()
        // Draws a motion from the tap bag and makes it the active tap playback, as a tap would.
        val motion = tap.tapBag.next()
        tap.activePlayback = app.update.CompanionMotionPlayback(7, PetCharacter.SHANSHI, motion)
        val tapPlayback = mutableStateOf<Any?>(tap.activePlayback)
        val idleDelay = mutableStateOf(12345L)
        val idleCounter = mutableStateOf(3)
        val shake = mutableStateOf<ShakePlayback?>(null)
        handler(PlaybackStateHolder(), mutableStateOf(false), mutableStateOf(null), shake, mutableStateOf(null), tap, tapPlayback, idleDelay, idleCounter)
            .invoke(ShakeImpulse.DEFAULT)
        // The story starts even though a tap motion was playing.
        assertFalse(shake.value == null)
        assertNull(tapPlayback.value)
        // The idle wait is reset to 30 000 ms, and its counter moves from 3 to 4.
        assertEquals(30000L to 4, idleDelay.value to idleCounter.value)
        assertNull(tap.activePlayback)
        // The interrupted motion is drawn again next, so the untold motion is not lost from the
        // bag.
        assertSame(motion, tap.tapBag.next())
    }

    @Test
    fun theCuesFallDueAtTheirShareOfTheMotionAfterTheWayInAtVolumesFromTheIntensity() {
        val clock = VirtualClock()
        val heard = ArrayList<Pair<Long, SoundPlayback>>()
        val story = ShakePlayback(1, ShakeMotion.ECHO, ShakeImpulse(1f, 0.5f, 0f), true)
        // VirtualClock.run drives the builder's waits, and each cue is logged with the clock's
        // time; 420 ms is the way in and 2400 ms the motion.
        clock.run { ShakeAnimationBuilder(420, story, 2400) { heard += clock.now to it }.run() }
        // The base volume is 0.52 + 0.28 × intensity: 0.52 + 0.14 = 0.66.
        val base = 0.52f + 0.28f * 0.5f
        // Each time is 420 ms plus a share of 2400: 96 (4 %), 816 (34 %) and 1632 (68 %), giving
        // 516, 1236 and 2052. The volumes fall to 0.82 and 0.66 of the base.
        assertEquals(listOf(
            516L to SoundPlayback(MotionCue.SHAKE_ECHO_CALL, base),
            1236L to SoundPlayback(MotionCue.SHAKE_ECHO_ANSWER, base * 0.82f),
            2052L to SoundPlayback(MotionCue.SHAKE_ECHO_TAIL, base * 0.66f),
        ), heard)
        // Every story has its own three cues.
        for (motion in ShakeMotion.values()) {
            val cues = ArrayList<MotionCue>()
            // With both times at zero, every story still plays its three cues in declared order.
            clock.run { ShakeAnimationBuilder(0, ShakePlayback(2, motion, ShakeImpulse.DEFAULT, true), 0) { cues += it.cue }.run() }
            assertEquals(MotionCue.values().filter { it.name.startsWith("SHAKE_" + motion.name.substringBefore('_') + "_") }, cues)
        }
        // Stops must ascend within the motion.
        assertThrows(IllegalArgumentException::class.java) {
            // 0.5 followed by 0.4 descends, so validation throws.
            validateStops(createKeyframe(0.5f, MotionCue.SHAKE_LOST_STEPS, 1f), createKeyframe(0.4f, MotionCue.SHAKE_LOST_ANSWER, 1f))
        }
        // A stop past the end of the motion, at 1.2, also throws.
        assertThrows(IllegalArgumentException::class.java) { validateStops(createKeyframe(1.2f, MotionCue.SHAKE_LOST_STEPS, 1f)) }
    }
}
