/*
 * Builds the rest screen: a chosen scene with its scene choice and exit button, both scenes driven
 * by one millisecond clock taken from the frame clock. RestContent owns the chosen ScreenState and
 * the back handler, and showSceneOptions writes a new choice through select. showRestScene
 * restarts its clock for each scene and hands the elapsed time to the playground or football
 * content. isAnimationDisabled decides whether that clock runs at all.
 */
@file:JvmName("LongPressMotionKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.pet.ui

import android.content.ContentResolver
import android.provider.Settings
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameMillis
import app.backhandler.BackHandlerTask
import app.motion.MotionMath
import app.update.RestRoleFrame
import app.update.RoleFrame
import app.update.ScreenState
import icu.caladan.pal.R
import kotlinx.coroutines.CoroutineScope

// The rest screen: the walking playground or the football scene over the whole screen, the scene
// choice at its top and the exit button at its bottom. Scenes are timed by the frame clock.

/** The rest screen; back and the exit button call onExit. It starts with the playground. */
fun RestContent(onExit: Function0<*>, composer0: Composer, changed: Int) {
    val composer = composer0.startRestartGroup(-1735029711)
    if (composer.shouldExecute(true, changed and 1)) {
        // Remembered without keys, so the choice survives recomposition but starts again at
        // PLAYGROUND when the screen is composed anew.
        val scene = composer.remember { mutableStateOf(ScreenState.PLAYGROUND) }
        // Remembered once; it casts the chosen option back to ScreenState before storing it.
        val select = composer.remember { { choice: Any? -> scene.value = choice as ScreenState } }
        // Always enabled, so back leaves the rest screen whichever scene shows.
        MotionMath.backHandler(true, onExit, composer, 0, 0)
        s1.Shows.around(composer, t.x0_2.a) {
            showRestScene(scene.value, onExit, composer, 0)
            showSceneOptions(scene.value, select, t.m_2.b.e(t.i0_2.n(v0.i_2.a, t.i0_2.b), v0.a_2.e), composer, 0)
        }
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda carries onExit, so the group can recompose on its own.
    composer.endRestartGroup(ResidentLambda(onExit, changed))
}

/** The scene choice: one button a scene, showing Softstone as he is in it; the scene shown is not enabled. */
fun showSceneOptions(selected: ScreenState, onSelect: Function1<*, *>, modifier: v0.l_2, composer0: Composer, changed: Int) {
    val composer = composer0.startRestartGroup(-1180553103)
    if (composer.shouldExecute(true, changed and 1)) {
        s1.Shows.around(composer, modifier) {
            for (scene in ScreenState.values()) {
                // Rebuilt when onSelect changes as an instance, so each button calls the current
                // callback with its own scene.
                val onClick = composer.remember(composer.changedInstance(onSelect)) { BackHandlerTask(7, onSelect, scene) }
                // Each scene's icon gets its own key by adding its ordinal to the base.
                val icon = p0.k_2.d(-1180553002 + scene.ordinal, SceneOptionIcon(scene), composer)
                // The selected scene's button is disabled, so the scene on show cannot be chosen
                // again.
                c0.v1_2.d(onClick, v0.i_2.a, scene != selected, null, null, null, icon, composer, 0, 0)
            }
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup(PetGestureCallback(selected, onSelect, modifier, changed, 3))
}

/** A scene option's icon: Softstone's picture from the scene, described as he is there. */
private class SceneOptionIcon(val scene: ScreenState) : Function2<Any?, Any?, Any?> {
    /**
     * Invoked as composable content: p1 is the Composer and p2 is not read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Any scene other than FOOTBALL shows the walking picture and label.
        val football = scene == ScreenState.FOOTBALL
        val label = l3.d_2.O(if (football) R.string.rest_softstone_passes else R.string.rest_softstone_landscape_walk, composer)
        val iconRes = if (football) R.drawable.rest_softstone_football else R.drawable.rest_softstone_side
        val painter = rememberDrawablePainter(iconRes, composer.consume(t1.y0_2.h).u(40f), composer, 0)
        p.n_2.b(painter, label, t.x0_2.e(v0.i_2.a, 40f), null, null, 0f, composer, 0)
        return Unit
    }
}

/**
 * The scene and the exit button under it. The scene's time runs from 0 with the frame clock,
 * anew for each scene; with animations off it stays at 0 and the scenes show their still frame.
 */
fun showRestScene(scene: ScreenState, onExit: Function0<*>, composer0: Composer, changed: Int) {
    val composer = composer0.startRestartGroup(1262364117)
    if (composer.shouldExecute(true, changed and 1)) {
        val context = composer.consume(t1.e0_2.b)
        // Read once; when animations are off, the clock below never starts and elapsed stays 0.
        val still = composer.remember { isAnimationDisabled(context.contentResolver) }
        val elapsed = composer.remember { mutableStateOf(0L) }
        // Keyed on scene and still, so switching scenes cancels the old clock, and this one resets
        // to 0 before its first frame.
        val clock: suspend CoroutineScope.() -> Unit = {
            elapsed.value = 0L
            if (!still) {
                val start = withFrameMillis { it }
                // Runs until the effect is cancelled; elapsed is milliseconds since the first
                // frame, so two seconds in it reads about 2000.
                while (true) withFrameMillis { elapsed.value = it - start }
            }
        }
        f0.p_2.f(scene, still, clock, composer)
        s1.Shows.around(composer, t.x0_2.a) {
            // Each scene has its own replace group and key, so a switch replaces the content
            // instead of reusing the other scene's state.
            if (scene == ScreenState.FOOTBALL) {
                composer.startReplaceGroup(-1524371563)
                showDotIndicator(elapsed.value, still, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1524299115)
                showTimedScene(elapsed.value, still, composer, 0)
                composer.endReplaceGroup()
            }
            c0.v1_2.TextButton(
                onExit, t.m_2.b.e(t.i0_2.n(v0.i_2.a, t.i0_2.b), v0.a_2.k), true,
                p0.k_2.d(-866357214, ExitDialogButtons(2), composer), composer,
            )
        }
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda keeps scene and onExit, so the group can recompose alone.
    composer.endRestartGroup(SwitchingComposeLambda(changed, 0, scene, onExit))
}

/** The scene's box: the screen, as layout is not measured. */
private fun sceneBox(composer: Composer): t.n_2 {
    val configuration = composer.consume(t1.e0_2.a)
    // Both values are in dp, as the configuration reports them.
    return t.n_2(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
}

/** The walking playground at the time (ms); still shows its still frame. */
fun showTimedScene(time: Long, still: Boolean, composer0: Composer, changed: Int) {
    val composer = composer0.startRestartGroup(-2082183790)
    if (composer.shouldExecute(true, changed and 1)) {
        val box = sceneBox(composer)
        s1.Shows.around(composer, t.x0_2.a) { RestCardsContent(time, still).invoke(box, composer, 0) }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup(FrameTimerCallback(time, still, changed, 1))
}

/** The football scene at the time (ms); still shows its still frame. A tapped wall is felt on the view. */
fun showDotIndicator(time: Long, still: Boolean, composer0: Composer, changed: Int) {
    val composer = composer0.startRestartGroup(1430427946)
    if (composer.shouldExecute(true, changed and 1)) {
        val view = composer.consume(t1.e0_2.f)
        // Rebuilt only when the view changes, then passed to the football content.
        val haptic = composer.remember(composer.changed(view)) { h1.b_2(view) }
        val box = sceneBox(composer)
        s1.Shows.around(composer, t.x0_2.a) { RestFootballContent(time, still, haptic).invoke(box, composer, 0) }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup(FrameTimerCallback(time, still, changed, 0))
}

/**
 * A walker of the playground: its picture, size dp wide (sizePx in px), centred on the frame's
 * x and standing at its y (both fractions of the scene, widthPx by heightPx), baseline the part of
 * the picture above the feet.
 */
fun showLabeledIcon(
    iconRes: Int, label: String, frame: RestRoleFrame, size: Float, sizePx: Float, widthPx: Float, heightPx: Float,
    baseline: Float, composer0: Composer, changed: Int,
) {
    val composer = composer0.startRestartGroup(-454160404)
    if (composer.shouldExecute(true, changed and 1)) {
        val painter = rememberDrawablePainter(iconRes, sizePx, composer, 0)
        val layer = LayerTransform(baseline, widthPx, frame, sizePx, heightPx)
        p.n_2.b(painter, label, c1.p_2.l(t.x0_2.e(v0.i_2.a, size), layer), null, null, 0f, composer, 56)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup(HomeTextLambda(iconRes, label, frame, size, sizePx, widthPx, heightPx, baseline, changed))
}

/**
 * A football player: its picture, size dp wide (sizePx in px), centred on the frame's foot x and
 * standing at its foot y (fractions of the scene, widthPx by heightPx), turned as the frame says.
 */
fun IconButton(
    iconRes: Int, label: String, frame: RoleFrame, size: Float, sizePx: Float, widthPx: Float, heightPx: Float,
    composer0: Composer, changed: Int,
) {
    val composer = composer0.startRestartGroup(1848915166)
    if (composer.shouldExecute(true, changed and 1)) {
        val painter = rememberDrawablePainter(iconRes, sizePx, composer, 0)
        val layer = HomePositionModifier(widthPx, frame, sizePx, heightPx)
        p.n_2.b(painter, label, c1.p_2.l(t.x0_2.e(v0.i_2.a, size), layer), null, null, 0f, composer, 56)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup(StatusPanelContent(iconRes, label, frame, size, sizePx, widthPx, heightPx, changed))
}

/** Whether the system's animator duration scale is 0, that is animations are off. */
fun isAnimationDisabled(resolver: ContentResolver): Boolean =
    Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
