/*
 * Covers the long-press scenes, end to end and piece by piece. Two tests use real touches on
 * MainActivity. Holding Softstone past the timeout shows the scene with its verb, aiming moves the
 * held pet, and letting go plays three cues in order. A down on the other pet during a scene
 * starts no drag. The other tests call the pieces directly: AnimatedValueUpdater with aimLongPress
 * and releaseLongPress for charge and release plans, CharacterReleaseHandler with
 * finishPressInteraction for one scene at a time and the six-motion cycle, and
 * MotionAnimationBuilder, longPressSceneFrame and the painters for cue timing and frames. verbs
 * maps each LongPressMotion ordinal to its string and cue names.
 */
package app.pet.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.compose.runtime.mutableStateOf
import app.gesture.AnimatedValueUpdater
import app.motion.MotionMath
import app.update.CompanionMotionPlayback
import app.update.LongPressControl
import app.update.LongPressGestureSample
import app.update.LongPressGestureTrace
import app.update.LongPressMotion
import app.update.LongPressPlayback
import app.update.LongPressSettings
import app.update.MotionCue
import app.update.PetCharacter
import app.update.PetHomePosition
import app.update.PetHomeSettings
import app.update.PetMode
import app.update.PlaybackController
import app.update.SceneStage
import app.update.SoundEffectPlayer
import app.update.SoundPlayback
import app.update.SoundStateHolder
import icu.caladan.pal.MainActivity
import icu.caladan.pal.R
import icu.caladan.pal.ShowApp
import java.time.Duration
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Long-pressing, aiming and letting go of a pet on the home screen (320 x 470 dp at density 1), and the rules of its scenes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoadedSoundPool::class])
class LongPressSceneTest {
    /** The verbs and cue groups of the six scenes, in LongPressMotion's order. */
    private val verbs = listOf("toss", "shot_put", "wind_up", "burrow", "bubble", "paper_plane")

    /**
     * Looks a string resource up by name at run time, since the verb names are built from verbs.
     */
    private fun text(name: String) = RuntimeEnvironment.getApplication().run { getString(resources.getIdentifier(name, "string", packageName)) }

    /**
     * Cues whose names start with LONG_ plus the verb in capitals, for example LONG_SHOT_PUT_ for
     * SHOT_PUT. They come in MotionCue's declaration order, which is the order the scene must play
     * them in.
     */
    private fun cues(motion: LongPressMotion) = MotionCue.values().filter { it.name.startsWith("LONG_" + verbs[motion.ordinal].uppercase() + "_") }

    /**
     * The raw clip named motion_ plus the cue's name in lower case. getIdentifier gives 0 when
     * there is no such clip.
     */
    private fun clip(cue: MotionCue) =
        RuntimeEnvironment.getApplication().resources.getIdentifier("motion_" + cue.name.lowercase(), "raw", "icu.caladan.pal")

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun forgetStore() {
        PetHomeSettings.companionDataStore.d = null
    }

    @Test
    fun holdingAimingAndLettingGoOfAPetPlaysASceneWithItsSoundsAndThenTheHomeIsBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShowApp.screen(activity)
        // Read after setup, so it is the pool the activity loaded its clips into.
        val pool = LoadedSoundPool.last
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_DOWN, 78f, 78f)
        idle(ViewConfiguration.getLongPressTimeout() + 100L)
        // Held: the pet's voice, the scene over the home page with the pet (its home image hidden), its name and verb.
        val held = ShowApp.now(activity)
        // Finds the motion that was picked by matching each verb's name-and-verb line. If none
        // matches, indexOfFirst gives -1 and the array lookup throws.
        val motion = LongPressMotion.values()[verbs.indexOfFirst { "text \"Softstone · ${text("long_press_verb_$it")}\"" in held }]
        assertTrue(held, "alpha=0.0 image pet_softstone_neutral \"Softstone\"" in held && "button[false]\n  text \"Rest\"" in held && "canvas(" in held)
        // Exactly one of Softstone's three voice clips played.
        assertEquals(1, listOf(R.raw.motion_voice_softstone_a, R.raw.motion_voice_softstone_b, R.raw.motion_voice_softstone_c).count { pool.wasResourcePlayed(it) })
        // Aimed 40 px right and 30 px up: the held pet goes the aim's share of the stage (0.42 and 0.34 of it per
        // 0.42 and 0.34 of the pet), from its home 0.22 left of and 0.02 below the stage's centre.
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_MOVE, 118f, 48f)
        idle(50)
        val moved = Regex("moved=\\((.+?), (.+?)\\)px").find(ShowApp.now(activity).lines().first { it.endsWith("image pet_softstone_neutral") })!!
        // The home offset is -0.22 × 320 = -70.4 px. The 40 px of aim is scaled by 320/156 to
        // about 82.1 px, so x ends near 11.7.
        assertEquals(-70.4f + 40f * 320f / 156f, moved.groupValues[1].toFloat(), 0.1f)
        // The home offset is 0.02 × 470 = 9.4 px. 30 px up becomes about -90.4 px, so y ends near
        // -81.
        assertEquals(9.4f - 30f * 470f / 156f, moved.groupValues[2].toFloat(), 0.1f)
        // Let go: the scene plays its three cues in order within its 2.4 s, the verb gone; then the home is back.
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_UP, 118f, 48f)
        val start = SystemClock.uptimeMillis()
        val heard = LinkedHashMap<MotionCue, Long>()
        var during = ""
        // Polls every 10 ms for 3 s. heard keeps each cue's first-heard time, in the order the
        // cues were first heard.
        while (SystemClock.uptimeMillis() - start < 3000) {
            idle(10)
            for (cue in MotionCue.values()) if (cue !in heard && pool.wasResourcePlayed(clip(cue))) heard[cue] = SystemClock.uptimeMillis() - start
            // Exact equality works because each 10 ms step lands on 1000 exactly, giving one
            // snapshot a second into the scene.
            if (SystemClock.uptimeMillis() - start == 1000L) during = ShowApp.now(activity)
        }
        assertEquals(cues(motion), heard.keys.toList())
        // The first cue within 200 ms, each later one strictly after the one before it, and the
        // last before 2400 ms.
        assertTrue(heard.toString(), heard.values.first() < 200 && heard.values.zipWithNext().all { (a, b) -> a < b } && heard.values.last() < 2400)
        assertTrue(during, "text \"Softstone\"" in during && "·" !in during && "button[false]\n  text \"Rest\"" in during && "canvas(" in during)
        val after = ShowApp.screen(activity)
        assertTrue(after, "button[true]\n  text \"Rest\"" in after && "alpha=0.0" !in after && "canvas(" !in after)
        assertTrue(after, "size=156.0dp at=(12, 166)px image pet_softstone_neutral \"Softstone\"" in after)
    }

    @Test
    fun aDragThatTheScenesEndCutsInTwoReachesNothing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShowApp.screen(activity)
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_DOWN, 78f, 78f)
        idle(ViewConfiguration.getLongPressTimeout() + 100L)
        // Up without moving, so the scene plays from Softstone's home.
        ShowApp.touch(activity, "Softstone", MotionEvent.ACTION_UP, 78f, 78f)
        // 2.3 s into the 2.4 s scene, so Shanshi's down lands while the scene still runs.
        idle(2300)
        // Down on the other pet while the scene plays, past the slop just after it: the scene took the down, so no drag.
        ShowApp.touch(activity, "Shanshi", MotionEvent.ACTION_DOWN, 78f, 78f)
        // Gives the scene's canvas up to 300 ms to leave.
        repeat(30) { if ("canvas(" in ShowApp.now(activity)) idle(10) }
        assertFalse("canvas(" in ShowApp.now(activity))
        ShowApp.touch(activity, "Shanshi", MotionEvent.ACTION_MOVE, 118f, 78f)
        ShowApp.touch(activity, "Shanshi", MotionEvent.ACTION_UP, 118f, 78f)
        // No pickup sound, and Shanshi is still at home: the move past the slop after the scene
        // ended started nothing.
        assertTrue(listOf(R.raw.motion_drag_pickup_a, R.raw.motion_drag_pickup_b).none { LoadedSoundPool.last.wasResourcePlayed(it) })
        assertTrue("size=156.0dp at=(152, 166)px image pet_shanshi_neutral \"Shanshi\"" in ShowApp.screen(activity))
    }

    /**
     * A fresh, unreleased Softstone press in together mode at the default home, with zero control,
     * one trace sample and no plan. Its start time is now, so the charge counts from the call.
     */
    private fun interaction(motion: LongPressMotion = LongPressMotion.SPIN_TOSS) = ActiveLongPressInteraction(
        LongPressPlayback(1, motion, PetCharacter.SOFTSTONE, true), PetMode.TOGETHER, PetHomePosition(0.28f, 0.52f),
        LongPressControl(0f, 0f, 0f), LongPressGestureTrace(listOf(LongPressGestureSample(0f, 0f, 0L))), null, SystemClock.uptimeMillis(), false,
    )

    @Test
    fun theChargeBuildsWhileHeldTheAimMovesTheControlAndLettingGoReleasesWithThePlan() {
        val state = mutableStateOf<ActiveLongPressInteraction?>(interaction())
        // invoke is called by hand after each idle, so the state only changes at those points.
        val sample = AnimatedValueUpdater(state, 3)
        // Half way to the full charge (1.8 s): still held, with a plan from the trace.
        idle(900)
        sample.invoke()
        // 900 ms out of the 1800 ms full charge gives a charge of 0.5.
        assertEquals(LongPressControl(0f, 0f, 0.5f), state.value!!.control)
        assertFalse(state.value!!.released)
        assertEquals(LongPressControl(0f, 0f, 0.5f), state.value!!.releasePlan!!.control)
        idle(1800)
        sample.invoke()
        // Another 1800 ms caps the charge at 1.
        assertEquals(1f, state.value!!.control.charge)
        // The aim moves the control within -1..1, keeps the charge, and the plan reaches 0.42 and 0.34 of it.
        aimLongPress(state, 0.5f, -0.25f)
        idle(200)
        // Aims add up and are clamped: 0.5 + 0.9 = 1.4 becomes 1, and -0.25 + 0 stays -0.25. Each
        // aim appends the clamped control to the trace.
        aimLongPress(state, 0.9f, 0f)
        val aimed = state.value!!
        assertEquals(LongPressControl(1f, -0.25f, 1f), aimed.control)
        assertEquals(listOf(0f to 0f, 0.5f to -0.25f, 1f to -0.25f), aimed.trace.samples.map { it.horizontal to it.vertical })
        // 0.42 × 1 = 0.42 and 0.34 × -0.25 = -0.085.
        assertEquals(0.42f to -0.085f, aimed.releasePlan!!.releaseXFraction to aimed.releasePlan!!.releaseYFraction)
        assertTrue(aimed.releasePlan!!.velocityHorizontalPerSecond > 0f && flingDirection(aimed.releasePlan!!) == 1f)
        // With a control pointing left, the fling goes the other way: -1.
        assertEquals(-1f, flingDirection(MotionMath.computeSwipeMotion(LongPressMotion.SHOT_PUT, LongPressControl(-0.3f, 0f, 0f), interaction().trace)))
        // Let go: released with the plan of its last sample; after that nothing moves it.
        releaseLongPress(state, sample)
        val released = state.value!!
        assertTrue(released.released)
        // The stored plan equals a fresh computeSwipeMotion for the final control and trace.
        assertEquals(MotionMath.computeSwipeMotion(LongPressMotion.SPIN_TOSS, released.control, released.trace), released.releasePlan)
        idle(100)
        sample.invoke()
        aimLongPress(state, -1f, 1f)
        releaseLongPress(state, sample)
        // After release, the same object stays in state: neither a new aim nor a second release
        // replaces it.
        assertSame(released, state.value)
    }

    @Test
    fun aLongPressStartsOneAtATimeForAPetOfTheModeStopsTheTapMotionAndAllSixComeBeforeAnyAgain() {
        val holder = SoundStateHolder()
        val mode = mutableStateOf(PetMode.TOGETHER)
        val tap = PlaybackController()
        tap.activePlayback = CompanionMotionPlayback(3, PetCharacter.SHANSHI, tap.tapBag.next())
        // Mirrors the active tap playback, so the test can see the long press clear both.
        val tapPlayback = mutableStateOf<Any?>(tap.activePlayback)
        val idleCounter = mutableStateOf(0)
        val state = mutableStateOf<ActiveLongPressInteraction?>(null)
        val start = CharacterReleaseHandler(
            DragLayer.INSTANCE, holder, LongPressSettings.INSTANCE, mode, tap, tapPlayback, mutableStateOf(0L), idleCounter,
            SoundEffectPlayer(RuntimeEnvironment.getApplication()), state,
        )
        val home = PetHomePosition(0.28f, 0.52f)
        // Two rounds of six presses. Each round must contain all six motions, so none repeats
        // before every one has played.
        repeat(2) { round ->
            val played = HashSet<LongPressMotion>()
            repeat(6) {
                start.invoke(PetCharacter.SOFTSTONE, home)
                val pressed = state.value!!
                // Ids count up from 1 across both rounds: the third press of round 1 gets 6 + 2 +
                // 1 = 9.
                assertEquals(LongPressPlayback(round * 6L + it + 1, pressed.playback.motion, PetCharacter.SOFTSTONE, true), pressed.playback)
                assertEquals(LongPressControl(0f, 0f, 0f) to home, pressed.control to pressed.homePosition)
                assertFalse(pressed.released || pressed.releasePlan != null)
                if (round == 0 && it == 0) {
                    // The tap motion was stopped and the idle wait restarted.
                    assertNull(tapPlayback.value ?: tap.activePlayback)
                    assertEquals(1, idleCounter.value)
                }
                // One at a time.
                start.invoke(PetCharacter.SHANSHI, home)
                assertSame(pressed, state.value)
                played += pressed.playback.motion
                // Clears both state and holder.current, making room for the next press.
                finishPressInteraction(holder, state, "finished")
                assertNull(state.value ?: holder.current)
            }
            assertEquals(LongPressMotion.values().toSet(), played)
        }
        // A pet outside the mode: none.
        mode.value = PetMode.SHANSHI
        // Softstone is not part of Shanshi mode, so nothing starts.
        start.invoke(PetCharacter.SOFTSTONE, home)
        assertNull(state.value)
    }

    @Test
    fun eachSceneHasItsThreeCuesAtTheirShareOfItsTimeAndItsPetGoesOutAndComesBack() {
        val clock = VirtualClock()
        val released = ActiveLongPressInteraction.copy(interaction(), LongPressControl(0.6f, 0.8f, 1f), interaction().trace, null, 0)
        val heard = ArrayList<Pair<Long, SoundPlayback>>()
        // The volume base is 0.52 plus 0.28 of the control's intensity. The apex cue plays at 0.82
        // of that base.
        val base = 0.52f + 0.28f * released.control.intensity()
        // Runs the scene over 2400 ms of virtual time, recording each cue with the clock's time.
        clock.run { MotionAnimationBuilder(released, released.playback, released.control, 2400) { heard += clock.now to it }.run() }
        // 48, 912 and 1296 ms are 0.02, 0.38 and 0.54 of 2400.
        assertEquals(listOf(
            48L to SoundPlayback(MotionCue.LONG_TOSS_LAUNCH, base),
            912L to SoundPlayback(MotionCue.LONG_TOSS_APEX, base * 0.82f),
            1296L to SoundPlayback(MotionCue.LONG_TOSS_LAND, base),
        ), heard)
        // Still held: no cue.
        clock.run { MotionAnimationBuilder(interaction(), released.playback, released.control, 2400) { heard += clock.now to it }.run() }
        assertEquals(3, heard.size)
        val plan = MotionMath.computeSwipeMotion(LongPressMotion.PAPER_PLANE, LongPressControl(0.5f, -0.5f, 0.5f), released.trace)
        for (motion in LongPressMotion.values()) {
            val cues = ArrayList<MotionCue>()
            // Even with a duration of 0, all three cues come, in order.
            clock.run { MotionAnimationBuilder(released, LongPressPlayback(2, motion, PetCharacter.SHANSHI, true), LongPressControl(0f, 0f, 0f), 0) { cues += it.cue }.run() }
            assertEquals(cues(motion), cues)
            // The pet starts where it was let go, goes through the stages and comes back faded out; the fling's direction mirrors it.
            val frames = (0..20).map { longPressSceneFrame(motion, plan, it / 20f, 1f) }
            assertEquals(0f, frames.first().run { abs(translationXFraction) + abs(translationYFraction) + abs(rotationDegrees) }, 1e-6f)
            // Every SceneStage appears, in declaration order.
            assertEquals(SceneStage.values().toList(), frames.map { it.phase }.distinct())
            // The last frame is fully transparent and back at x 0.
            assertEquals(0f to 0f, frames.last().alpha to frames.last().translationXFraction)
            // Its stage draws, held and through the scene: the background, the aim or the trail, the effects and the prop.
            for (frame in listOf(longPressHeldFrame(plan.control)) + frames) {
                val stage = e1.Recorder(320f, 470f)
                val playback = LongPressPlayback(2, motion, PetCharacter.SHANSHI, true)
                // Frames past progress 0 use the released interaction; the held frame and frame 0
                // use an unreleased one.
                MotionCanvasPainter(playback, frame, -1f, 0.22f, 0.02f, 1L, 2L, 3L, 4L, plan, if (frame.progress > 0f) released else interaction(), n.c_2(frame.progress)).invoke(stage)
                PieceDrawer(playback, frame, -1f, 0.22f, 0.02f, 1L, 2L).invoke(stage)
                assertTrue(stage.calls > 3)
            }
            if (motion != LongPressMotion.PAPER_PLANE && motion != LongPressMotion.WIND_UP) {
                // Frame 5 is progress 0.25. For the other four motions, direction -1 mirrors its x
                // exactly.
                assertEquals(-frames[5].translationXFraction, longPressSceneFrame(motion, plan, 0.25f, -1f).translationXFraction, 1e-6f)
            }
        }
        // Held, the pet is where it is aimed, squeezed by its charge.
        val heldFrame = longPressHeldFrame(LongPressControl(0.5f, -2f, 1f))
        // x is 0.42 × 0.5 = 0.21. y is aimed at -2 but reads 0.34 × -1 = -0.34, so it was clamped
        // to -1. At full charge the scale is 0.92.
        assertEquals(listOf(0.21f, -0.34f, 0.92f), listOf(heldFrame.translationXFraction, heldFrame.translationYFraction, heldFrame.scale))
    }
}
