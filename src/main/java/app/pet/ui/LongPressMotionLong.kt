/*
 * Runs the long-press scene. While the pet is held, its aim feeds a control and a trace, and these
 * feed a release plan. After the let-go, a scene frame is computed from the motion, the plan and
 * the progress. aimLongPress and releaseLongPress rewrite the shared ActiveLongPressInteraction
 * state. LongPressMotion reads that state, launches the cue schedule and the progress driver keyed
 * on the playback and its release, and draws PetStageContent with the held frame or the scene
 * frame. finishPressInteraction returns the motion to its bag and removes the scene.
 */
@file:JvmName("LongPressMotionKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.pet.ui

import android.os.SystemClock
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.motion.MotionMath
import app.update.LongPressControl
import app.update.LongPressFrame
import app.update.LongPressMotion
import app.update.LongPressReleasePlan
import app.update.PetCharacter
import app.update.PetHomePosition
import app.update.SceneStage
import app.update.SoundStateHolder
import icu.caladan.pal.R
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The long press: a pet held past the long-press timeout is aimed (it follows the finger while its charge builds)
// and let go; then one of six scenes plays with its sounds, and the home is back.

/** How long a scene plays after the release, in ms (DelayedEmitter's reduced-motion transition is 820 ms). */
private const val SCENE_MS = 2400

/**
 * The cue schedule's length under reduced motion; the progress driver always gets SCENE_MS
 * together with the reduced-motion flag.
 */
internal const val REDUCED_SCENE_MS = 820

/** Where a scene's action ends and the pet settles (MotionMath.settleFrame), fading out for the home pet. */
private const val SETTLE_AT = 0.86f

/**
 * The long-press scene over the home page: a BoxWithConstraints filling the screen around PetStageContent, taking
 * every new touch (PointerHandler.DragHandler) so none reaches the home page beneath it. While
 * the pet is held it follows the aim; once it is let go the scene's progress runs from 0 to 1 (shorter under
 * reduced motion), its LONG_* cues go to onCue as they fall due, and at the end onFinished gets the playback's token.
 */
fun LongPressMotion(interaction: ActiveLongPressInteraction, onCue: Function1<*, *>?, onFinished: Function1<*, *>?, composer0: Composer, changed: Int) {
    val composer = composer0.startRestartGroup(-1569541006)
    if (composer.shouldExecute(true, changed and 1)) {
        val context = composer.consume(t1.e0_2.b)
        // Read once for the life of this scene; unlike rememberReducedMotion, it does not follow a
        // later change of the setting.
        val reducedMotion = composer.remember { isAnimationDisabled(context.contentResolver) }
        val playback = interaction.playback
        // Remembered anew whenever playback changes, so each scene's progress starts from 0f.
        val progress = composer.remember(composer.changed(playback)) { n.c_2(0f) }
        @Suppress("UNCHECKED_CAST")
        val cue = onCue as Function1<Any?, Any?>?
        @Suppress("UNCHECKED_CAST")
        val finished = onFinished as Function1<Any?, Any?>?
        val play: suspend CoroutineScope.() -> Unit = {
            launch {
                // Launched as a child so the cues run alongside the progress driver below; under
                // reduced motion the cues spread over 820 ms instead of 2400.
                MotionAnimationBuilder(interaction, playback, interaction.control, if (reducedMotion) REDUCED_SCENE_MS else SCENE_MS) { cue?.invoke(it) }.run()
            }
            DelayedEmitter(interaction, progress, reducedMotion, SCENE_MS, { finished?.invoke(it) }, playback).run()
        }
        // Keyed on the playback and on released, so the effect restarts at the let-go and the
        // scene's time begins then, not at the press.
        f0.p_2.f(playback, interaction.released, play, composer)
        // Before the release no plan is stored, so one is computed from the current control and
        // trace; the fling direction then stays in step with the aim.
        val plan = interaction.releasePlan ?: MotionMath.computeSwipeMotion(playback.motion, interaction.control, interaction.trace)
        val direction = flingDirection(plan)
        val frame = if (interaction.released) {
            longPressSceneFrame(playback.motion, plan, progress.c() as Float, direction)
        } else {
            longPressHeldFrame(interaction.control)
        }
        // Any character other than SOFTSTONE gets the other name.
        val name = l3.d_2.O(if (playback.character == PetCharacter.SOFTSTONE) R.string.pet_softstone else R.string.pet_shanshi, composer)
        val configuration = composer.consume(t1.e0_2.a)
        // The stage is the screen's size in dp from the configuration, not a measured layout.
        val scope = t.n_2(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
        s1.Shows.around(composer, t.x0_2.a.c(m1.v_2(Unit, null, null, PointerHandler.DragHandler, 6))) {
            PetStageContent(interaction, playback, frame, direction, plan, progress, name).invoke(scope, composer, 0)
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup(PetGestureCallback(interaction, onCue, onFinished, changed, 1))
}

/** The way the pet flies: the release's horizontal speed and aim together, to the right unless they point left. */
fun flingDirection(plan: LongPressReleasePlan): Float =
    if (plan.velocityHorizontalPerSecond + plan.control.horizontal < 0f) -1f else 1f

/** The held pet: moved by the aim (MotionMath.toScaledOffset), leaning with it and squeezed as the charge builds. */
fun longPressHeldFrame(control: LongPressControl): LongPressFrame {
    // At horizontal 0.5 the pet leans -4°, and at full charge the squeeze value is 0.92; inputs
    // outside -1..1 and 0..1 are clamped first.
    val offset = MotionMath.toScaledOffset(control)
    return LongPressFrame(0f, SceneStage.INTRO, offset.xFraction, offset.yFraction, -8f * control.horizontal.coerceIn(-1f, 1f), 1f - 0.08f * control.charge.coerceIn(0f, 1f), 1f, 0f)
}

/**
 * The let-go pet at a point (0..1) of its scene, moves in fractions of the stage: out and back over the action,
 * stronger with the release's intensity, in the fling's direction; then it settles and fades for the home pet.
 * The bubble's ring and the paper plane show as the prop (propAlpha).
 */
fun longPressSceneFrame(motion: LongPressMotion, plan: LongPressReleasePlan, progress: Float, direction: Float): LongPressFrame {
    val p = progress.coerceIn(0f, 1f)
    // From 0.86 onward the settle frame takes over, so the last 14% of the scene is the return
    // home.
    if (p >= SETTLE_AT) return MotionMath.settleFrame(p, SETTLE_AT, direction)
    // k stretches the action to 0..1: p = 0.43 gives k = 0.5, arc = 1 and stage CLIMAX.
    val k = p / SETTLE_AT
    val arc = sin(PI * k).toFloat()
    // Only the SPIN_TOSS height, the SHOT_PUT reach, the WIND_UP turns and the bubble's swell
    // scale with the control's intensity.
    val power = plan.control.intensity()
    val stage = when {
        // INTRO lasts until k = 0.15, that is p ≈ 0.13; ACTION runs to 0.5, CLIMAX to 0.75, then
        // RETURN.
        k < 0.15f -> SceneStage.INTRO
        k < 0.5f -> SceneStage.ACTION
        k < 0.75f -> SceneStage.CLIMAX
        else -> SceneStage.RETURN
    }
    return when (motion) {
        // Rotation grows with k: two full turns by the end of the action, 360° at its midpoint.
        LongPressMotion.SPIN_TOSS -> LongPressFrame(p, stage, direction * 0.12f * arc, -0.34f * power * arc, direction * 720f * k, 1f, 1f, 0f)
        LongPressMotion.SHOT_PUT -> LongPressFrame(p, stage, direction * 0.3f * power * arc, -0.1f * arc, direction * 40f * arc, 1f - 0.1f * arc, 1f, 0f)
        // Up to 1080°, three turns, at full intensity; the quarter sine spins fast early and slows
        // near k = 1.
        LongPressMotion.WIND_UP -> LongPressFrame(p, stage, 0f, -0.04f * arc, direction * 1080f * power * sin(PI / 2 * k).toFloat(), 1f - 0.12f * arc, 1f, 0f)
        // Three wiggles across the action, since 6πk covers three periods, sinking 0.16 of the
        // stage while the seventh value falls to 0.15 at the midpoint.
        LongPressMotion.BURROW_DIG -> LongPressFrame(p, stage, direction * 0.04f * sin(6 * PI * k).toFloat(), 0.16f * arc, 0f, 1f, 1f - 0.85f * arc, 0f)
        // At intensity 1 the swell reaches 1.35 at the midpoint, where the prop also shows fully.
        LongPressMotion.BUBBLE_INFLATE -> LongPressFrame(p, stage, direction * 0.05f * arc, -0.22f * power * arc, 0f, 1f + 0.35f * power * arc, 1f, arc)
        LongPressMotion.PAPER_PLANE -> {
            // The route is sampled at k and shifted 0.32 in the fling direction and 0.18 up;
            // multiplying by arc brings the plane back to the start at both ends.
            val route = MotionMath.routeSampleAt(plan.route, k)
            LongPressFrame(p, stage, (route.xFraction + direction * 0.32f) * arc, (route.yFraction - 0.18f) * arc, direction * 18f * arc, 1f, 1f, arc)
        }
    }
}

/**
 * The aim: a move of the held pet by (dx, dy), fractions of 0.42 of the stage's width and 0.34 of its height, moves
 * its control (kept within -1..1), adds the spot to the gesture trace and plans the release from it.
 */
fun aimLongPress(state: MutableState<ActiveLongPressInteraction?>, dx: Float, dy: Float) {
    // Nothing changes without an active press or after its release, so a late move cannot redirect
    // a flying pet.
    val active = state.value ?: return
    if (active.released) return
    // Each axis is clamped after the move is added: horizontal 0.9 plus 0.2 stays at 1.
    val control = LongPressControl.copy(
        active.control, (active.control.horizontal + dx).coerceIn(-1f, 1f), (active.control.vertical + dy).coerceIn(-1f, 1f), 0f, 4,
    )
    // The sample's time is in milliseconds since the press started.
    val trace = active.trace.addSample(control.horizontal, control.vertical, SystemClock.uptimeMillis() - active.startedAtMillis)
    // The plan is recomputed on every aim, so a let-go always finds one that matches the last
    // sample.
    state.value = ActiveLongPressInteraction.copy(active, control, trace, MotionMath.computeSwipeMotion(active.playback.motion, control, trace), 128)
}

/** The let-go (the touch's end or cancel): the charge's last sample (sample), then the pet is released with its plan. */
fun releaseLongPress(state: MutableState<ActiveLongPressInteraction?>, sample: Function0<*>) {
    val active = state.value ?: return
    if (active.released) return
    // sample may write the state itself, so the state is read again after it; if it was cleared,
    // nothing is released.
    sample.invoke()
    val charged = state.value ?: return
    // Built from the state as it stands after the sample, keeping its control, trace and plan.
    state.value = ActiveLongPressInteraction.copy(charged, charged.control, charged.trace, charged.releasePlan, 0)
}

/**
 * Ends the long press that plays, if any: its motion counts as played, so the bag deals another one next, and the
 * scene leaves the screen. The reason (back, rest-screen, lifecycle, finished) changes nothing.
 */
fun finishPressInteraction(holder: SoundStateHolder, state: MutableState<*>, reason: String) {
    val playback = holder.current
    if (playback != null) {
        // Only playbacks that drew from the shuffle bag give their motion back to it.
        if (playback.consumesShuffleBag) holder.motionSource.completeReservation(playback.motion)
        holder.current = null
    }
    // Cleared even when the holder had nothing, so the scene always leaves the screen.
    @Suppress("UNCHECKED_CAST")
    (state as MutableState<Any?>).value = null
}

/**
 * The pet's long-press input (PointerLongPressHandler): held past the long-press timeout while the pet is active,
 * it starts a long press (onLongPress with the pet and its home, a haptic tick); its moves aim (onAim), and its up or
 * cancel lets go (onEnd, onCancel). gesture shows LONG_PRESS meanwhile.
 */
internal fun petLongPressInput(
    composer: Composer, character: PetCharacter, active: Boolean, homePosition: PetHomePosition, gesture: MutableState<DragState>,
    onLongPress: Function2<*, *, *>?, onEnd: Function0<*>?, onCancel: Function0<*>?, onAim: Function2<*, *, *>?,
): v0.l_2 {
    val view = composer.consume(t1.e0_2.f)
    val haptic = composer.remember(composer.changed(view)) { h1.b_2(view) }
    // Every value the handler reads later is passed as updated state, so it sees the current
    // active flag, home and callbacks although its only key is the character.
    val handler = PointerLongPressHandler(
        haptic, character, composer.rememberUpdated(active), gesture, composer.rememberUpdated(onLongPress),
        composer.rememberUpdated(homePosition), composer.rememberUpdated(onEnd), composer.rememberUpdated(onCancel),
        composer.rememberUpdated(onAim),
    )
    return m1.v_2(null, null, arrayOf<Any?>(character), handler, 3)
}

/** Back while enabled runs onBack (MotionMath's BackHandler). */
fun LongPressBackHandler(enabled: Boolean, onBack: Function0<*>, composer0: Composer, changed: Int) {
    val composer = composer0.startRestartGroup(-1138457470)
    if (composer.shouldExecute(true, changed and 1)) {
        MotionMath.backHandler(enabled, onBack, composer, 0, 0)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup(PetStageEffect(enabled, onBack, changed))
}

/** The gesture hint under the held pet: a stroke of how it is let go (a toss up, a put forward, a winding, a dig down, a swell, a glide). */
fun drawLongPressHint(motion: LongPressMotion, modifier: v0.l_2, composer: Composer, changed: Int) {
    val color = c1.r_2.b(0.6f, composer.consume(c0.p_2.a).a)
    p.n_2.a(t.x0_2.e(modifier, 48f), { receiver: Any? -> drawHint(receiver as e1.e, motion, color); Unit }, composer, 6)
}

private fun drawHint(scope: e1.e, motion: LongPressMotion, color: Long) {
    // unit is the step every stroke is measured in; the strokes reach one to four units from the
    // centre.
    val unit = DrawUtils.scaleByMinDimension(scope, 0.05f)
    // The size is two floats packed in one Long: width in the upper 32 bits, height in the lower
    // 32.
    val width = Float.fromBits((scope.d() shr 32).toInt())
    val height = Float.fromBits(scope.d().toInt())
    val path = c1.k_2.a()
    path.f(width / 2, height / 2)
    // SPIN_TOSS curves three units up from the centre, SHOT_PUT goes three right and one up,
    // BURROW_DIG goes three straight down, and PAPER_PLANE curves four units right.
    when (motion) {
        LongPressMotion.SPIN_TOSS -> path.c(width / 2 + unit, height / 2 - unit, width / 2 + unit, height / 2 - 2 * unit, width / 2, height / 2 - 3 * unit)
        LongPressMotion.SHOT_PUT -> path.e(width / 2 + 3 * unit, height / 2 - unit)
        // WIND_UP and BUBBLE_INFLATE add no points to the path; the centre and a size of one unit,
        // or 1.5 units for the bubble, go to the scope instead.
        LongPressMotion.WIND_UP -> e1.e.N(scope, color, unit, packOffset(width / 2, height / 2), e1.h_2(unit * 0.1f, null, 30), 104)
        LongPressMotion.BURROW_DIG -> path.e(width / 2, height / 2 + 3 * unit)
        LongPressMotion.BUBBLE_INFLATE -> e1.e.N(scope, color, 1.5f * unit, packOffset(width / 2, height / 2), e1.h_2(unit * 0.1f, null, 30), 104)
        LongPressMotion.PAPER_PLANE -> path.c(width / 2 + unit, height / 2 - unit, width / 2 + 2 * unit, height / 2 - unit, width / 2 + 4 * unit, height / 2)
    }
    // The path goes to the scope for every motion; for the two round hints it holds only its
    // starting point.
    e1.e.X(scope, path, color, e1.h_2(unit * 0.1f, null, 26), 52)
}

/**
 * y's bits are masked to 32 before the or, because toLong sign-extends: a negative y would
 * otherwise set every upper bit and wipe out x.
 */
private fun packOffset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
