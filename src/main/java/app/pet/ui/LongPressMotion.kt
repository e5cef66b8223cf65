/*
 * Builds the home screen's composition. Content remembers every state holder and handler once,
 * runs effects that copy the mode, sound preference, update state and saved positions in from
 * flows, then shows either the rest screen or the home page with the update banner and settings
 * sheet. pageContent hands the handlers on to HomeScreenContent, while computeWidth,
 * computeHomePosition and drawPetInteraction size, place and draw a pet. Each composable opens a
 * restart group, runs or skips its body, and always closes the group with a lambda holding its own
 * arguments so it can be called again. Remembered slots must be read in the same order on every
 * pass.
 */
@file:JvmName("LongPressMotionKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.pet.ui

import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.withFrameMillis
import app.gesture.AnimatedValueUpdater
import app.motion.MotionMath
import app.pet.shared.DescribedContentLambda
import app.update.AppUpdate
import app.update.CompanionPreferences
import app.update.CompanionMotionFrame
import app.update.CompanionMotionPlayback
import app.update.DeviceSyncCoroutine
import app.update.Downloading
import app.update.InstallState
import app.update.LongPressSettings
import app.update.Orientation
import app.update.PetCharacter
import app.update.PetHomeKey
import app.update.PetHomePosition
import app.update.PetMode
import app.update.PlaybackController
import app.update.PlaybackStateHolder
import app.update.ShakePlayback
import app.update.ShakeScheduler
import app.update.ShakeSettings
import app.update.SoundEffectPlayer
import app.update.SoundPlayback
import app.update.SoundStateHolder
import icu.caladan.pal.R
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// The app's own composables, in the compiled form the rest of the code calls: each takes the
// composer and the changed flags last.

/** A value kept in the composition: computed the first time, or again when invalid is true. */
@Suppress("UNCHECKED_CAST")
internal inline fun <T> Composer.remember(invalid: Boolean = false, calculation: () -> T): T {
    var value = rememberedValue()
    // rememberedValue gives Composer.Empty for a slot never written, so the first pass computes
    // the value. invalid forces a new one, as the drop handler does with
    // composer.changed(orientation) so that a rotation builds a new handler.
    if (invalid || value === Composer.Empty) {
        value = calculation()
        updateRememberedValue(value)
    }
    return value as T
}

/** Ends a restart group, handing the runtime the lambda that composes the group again. */
internal fun Composer.endRestartGroup(restart: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
}

/**
 * Only an orientation of 2 gives LANDSCAPE; any other value, 0 included, reads as PORTRAIT.
 */
private fun orientationOf(composer: Composer): Orientation =
    if (composer.consume(t1.e0_2.a).orientation == 2) Orientation.LANDSCAPE else Orientation.PORTRAIT

/**
 * The app's root: holds the companion mode and the saved home positions (read from the
 * preference flows, and a dropped pet's new one), the sound player (its streams stopped when the
 * root leaves), the tap and idle motion bags with the motion that plays, and the dragged and lifted pet, and
 * shows the home page with the pets' tap and drag handlers.
 */
fun Content(motionState: Flow<*>, positionState: Flow<*>, shakeEvents: Flow<*>, composer0: Composer, changed: Int) {
    val composer = composer0.startRestartGroup(-1310532110)
    if (composer.shouldExecute(true, changed and 1)) {
        // mode stays TOGETHER until motionState first emits.
        val mode = composer.remember { mutableStateOf(PetMode.TOGETHER) }
        val positions = composer.remember { SnapshotStateMap<PetHomeKey, PetHomePosition>() }
        // A pickup sets both; the drop ends the drag, the drag layer's settle forgets the lifted pet.
        val draggedPet = composer.remember { mutableStateOf<PetCharacter?>(null) }
        val liftedPet = composer.remember { mutableStateOf<PetCharacter?>(null) }
        // settled and the other remembered lambdas keep one instance across passes, so the
        // children they are handed to receive the same callback each time.
        val settled = composer.remember { { liftedPet.value = null } }
        val context = composer.consume(t1.e0_2.b)
        val soundPlayer = composer.remember { SoundEffectPlayer(context) }
        val playbackController = composer.remember { PlaybackController() }
        f0.p_2.c(soundPlayer, null, { object : DisposableEffectResult { override fun dispose() = soundPlayer.stopAll() } }, composer)
        // The rest screen's exit and back leave it.
        val showRest = composer.remember { mutableStateOf(false) }
        val closeRest = composer.remember { { showRest.value = false } }
        val showSettings = composer.remember { mutableStateOf(false) }
        val preferences = composer.remember { CompanionPreferences(context) }
        val motionSound = composer.remember { mutableStateOf(true) }
        // Seeded from AppUpdate.state's current value so the first pass already has it, before the
        // collector below copies later values in.
        val updateState = composer.remember { mutableStateOf<InstallState>(AppUpdate.state.value) }
        // Tap, drag and shake: the companion motion that plays (its cue as it starts), the wait for the
        // next idle one, the shake story that plays; a long press holds them off.
        val activeLongPress = composer.remember { mutableStateOf<ActiveLongPressInteraction?>(null) }
        val activeShake = composer.remember { mutableStateOf<ShakePlayback?>(null) }
        val companionPlayback = composer.remember { mutableStateOf<CompanionMotionPlayback?>(null) }
        val idleDelay = composer.remember { mutableStateOf(30000L) }
        val idleCount = composer.remember { mutableStateOf(0) }
        val promptVisible = composer.remember { mutableStateOf(false) }
        val togglePrompt = composer.remember { { promptVisible.value = !promptVisible.value } }
        val shakeHolder = composer.remember { PlaybackStateHolder() }
        val pressHolder = composer.remember { SoundStateHolder() }
        val reducedMotion = rememberReducedMotion(composer, context)
        // Called on every pass, unconditionally, so the slots it uses stay in the same order. It
        // receives the state holders themselves, not their values.
        interactionEffects(
            composer, context, soundPlayer, playbackController, pressHolder, shakeHolder, showRest, showSettings, promptVisible,
            activeLongPress, activeShake, companionPlayback, draggedPet, idleDelay, idleCount, mode,
        )
        // The rest button stops the sounds, ends the tap motion and the long press and shows the rest
        // screen; the settings button opens the sheet; both only while nothing else plays.
        val openRest = composer.remember {
            RestScreenEffect(
                DragLayer.INSTANCE, soundPlayer, draggedPet, playbackController, companionPlayback, idleDelay, idleCount, promptVisible,
                pressHolder, activeLongPress, showRest,
            )
        }
        val openSettings = composer.remember {
            ResetCheckEffect(DragLayer.INSTANCE, activeLongPress, activeShake, draggedPet, playbackController, companionPlayback, idleDelay, idleCount, showSettings)
        }
        val scope = f0.p_2.rememberCoroutineScope(composer)
        val tap = composer.remember {
            CharacterGestureHandler(DragLayer.INSTANCE, playbackController, activeLongPress, activeShake, mode, companionPlayback, idleDelay, idleCount)
        }
        val motionFinished = composer.remember { GestureUpdateHandler(playbackController, companionPlayback, idleDelay, idleCount, 0) }
        val pickup = composer.remember {
            CharacterPickupHandler(DragLayer.INSTANCE, soundPlayer, activeLongPress, activeShake, mode, playbackController, companionPlayback, idleDelay, idleCount, draggedPet, liftedPet)
        }
        // Another mode ends a tap motion that plays and forgets a dragged pet.
        val resetSession = composer.remember {
            ResetSessionCoroutine(DragLayer.INSTANCE, draggedPet, playbackController, companionPlayback, idleDelay, idleCount, null)
        }
        f0.p_2.f(mode.value, null, resetSession, composer)
        // Clears the drag only when the cancelled pet is the one being dragged, so a cancel from
        // another pet leaves the current drag in place.
        val dragCancelled = composer.remember { { pet: Any? -> if (draggedPet.value == pet) draggedPet.value = null } }
        val playing = companionPlayback.value
        // Rebuilt each pass around that pass's playing. It plays the motion's cue at 0.6, and
        // nothing when playing is null or companionMotionCue gives null.
        val playTapCue: suspend CoroutineScope.() -> Unit = {
            playing?.let { companionMotionCue(it.motion) }?.let { soundPlayer.playRequest(SoundPlayback(it, 0.6f)) }
        }
        f0.p_2.f(playing, null, playTapCue, composer)
        // Three child coroutines follow the mode, the motion-sound preference and the update
        // state, while the body itself collects positions. Positions are merged with putAll, so a
        // key missing from a later map keeps its older position.
        val collect: suspend CoroutineScope.() -> Unit = {
            launch {
                @Suppress("UNCHECKED_CAST")
                (motionState as Flow<PetMode>).collect { mode.value = it }
            }
            launch {
                @Suppress("UNCHECKED_CAST")
                (preferences.motionSoundFlow as Flow<Boolean>).collect { motionSound.value = it }
            }
            launch { AppUpdate.state.collect { updateState.value = it } }
            @Suppress("UNCHECKED_CAST")
            (positionState as Flow<Map<PetHomeKey, PetHomePosition>>).collect { positions.putAll(it) }
        }
        f0.p_2.f(motionState, positionState, collect, composer)
        // The player follows the motion-sound preference: off, its cues are held back and what plays stops.
        f0.p_2.f(motionSound.value, null, DeviceSyncCoroutine(soundPlayer, motionSound, null), composer)
        // A shake while all is idle starts a shake story (ImpulseHandler); its sound cues play on the
        // sound player and its end clears it.
        val collectShakes: suspend CoroutineScope.() -> Unit = {
            val onImpulse = ImpulseHandler(
                DragLayer.INSTANCE, ShakeSettings.INSTANCE, shakeHolder, ShakeScheduler.INSTANCE, showRest, activeLongPress,
                activeShake, draggedPet, promptVisible, playbackController, companionPlayback, idleDelay, idleCount,
            )
            @Suppress("UNCHECKED_CAST")
            (shakeEvents as Flow<Any?>).collect(ShakeImpulseCallbackAdapter(onImpulse) as FlowCollector<Any?>)
        }
        f0.p_2.f(shakeEvents, null, collectShakes, composer)
        // A long press while all is idle holds the pet (CharacterReleaseHandler): its charge builds a sample a frame,
        // its moves aim it, the touch's end or cancel lets it go; the scene's end clears it.
        val startPress = composer.remember {
            CharacterReleaseHandler(
                DragLayer.INSTANCE, pressHolder, LongPressSettings.INSTANCE, mode, playbackController, companionPlayback, idleDelay,
                idleCount, soundPlayer, activeLongPress,
            )
        }
        val chargeSample = composer.remember { AnimatedValueUpdater(activeLongPress, 3) }
        val letGo = composer.remember { { releaseLongPress(activeLongPress, chargeSample) } }
        // dx and dy must be Floats; any other value throws ClassCastException at the cast.
        val aim = composer.remember { { dx: Any?, dy: Any? -> aimLongPress(activeLongPress, dx as Float, dy as Float) } }
        val pressFinished = composer.remember {
            { token: Any? ->
                if (activeLongPress.value?.playback?.token == token) finishPressInteraction(pressHolder, activeLongPress, "finished")
                Unit
            }
        }
        // held is null when no long press is active or the active one is released, so releasing
        // changes it just as a new press does.
        val held = activeLongPress.value?.takeUnless { it.released }?.playback
        // With held set, the loop takes a charge sample once per frame and never exits by itself;
        // only cancelling its coroutine stops it. With held null the body returns at once.
        val charge: suspend CoroutineScope.() -> Unit = { if (held != null) while (true) withFrameMillis { chargeSample.invoke() } }
        f0.p_2.f(held, null, charge, composer)
        val playCue = composer.remember { { cue: Any? -> soundPlayer.playRequest(cue as SoundPlayback) } }
        val shakeFinished = composer.remember {
            { token: Any? ->
                if (activeShake.value?.token == token) finishFocusInteraction(shakeHolder, activeShake, "finished")
                Unit
            }
        }
        val orientation = orientationOf(composer)
        // orientation is captured by value, so changed(orientation) rebuilds the drop handler
        // after a rotation. Calling changed as the argument makes it run on every pass, which
        // keeps the slots in order.
        val drop = composer.remember(composer.changed(orientation)) {
            CharacterDropHandler(positions, soundPlayer, scope, draggedPet, orientation, mode, preferences)
        }
        // Rebuilt each pass from positions, keeping only entries for the current mode and
        // orientation, keyed by character. If two such keys share a character, the later one in
        // iteration wins.
        val homePositions = LinkedHashMap<PetCharacter, PetHomePosition>()
        for ((key, position) in positions) {
            if (key.mode == mode.value && key.orientation == orientation) homePositions[key.character] = position
        }
        // The rest screen takes the whole page; the banners and the settings sheet are composed
        // only in the other branch.
        if (showRest.value) {
            composer.startReplaceGroup(-1417367420)
            RestContent(closeRest, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1417303871)
            // drop fills both drop slots, and letGo fills both the end and the cancel slot, so a
            // lifted touch and a cancelled one release the long press the same way. overlay and
            // scrim are null.
            pageContent(
                mode.value, homePositions, reducedMotion.value, activeShake.value, activeLongPress.value, playing, draggedPet.value, liftedPet.value,
                DragLayer.INSTANCE, promptVisible.value, settled, tap, togglePrompt, pickup, motionFinished, startPress, drop, openRest, dragCancelled, openSettings,
                playCue, aim, drop, pressFinished, letGo, letGo, shakeFinished, null, null, composer, 0,
            )
            val update = updateState.value
            val release = AppUpdate.currentRelease()
            // A download in progress wins over a ready release. The empty group keeps the same
            // group structure when neither applies.
            if (update is Downloading) {
                composer.startReplaceGroup(-1460230345)
                showDownloadBanner(update, composer, 0)
                composer.endReplaceGroup()
            } else if (release != null) {
                composer.startReplaceGroup(-1460228001)
                showReadyBanner(update, release, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1460225563)
                composer.endReplaceGroup()
            }
            composer.startReplaceGroup(-1478208432)
            // The sheet gets its own group, opened and closed even when the sheet is hidden.
            if (showSettings.value) SettingsSheet(showSettings, mode.value, motionSound.value, updateState.value, preferences, composer)
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    // Reached on both branches, whether the body ran or was skipped. The restart lambda gets the
    // three flows and the original changed flags.
    composer.endRestartGroup(SettingsRowContent(motionState, positionState, shakeEvents, changed))
}

/**
 * The home page: a BoxWithConstraints filling the screen around HomeScreenContent. The callbacks
 * go to HomeScreenContent; overlay and scrim are the page's own and unused here.
 */
fun pageContent(
    mode: PetMode, homePositions: LinkedHashMap<*, *>, reducedMotion: Boolean, shake: ShakePlayback?,
    longPress: ActiveLongPressInteraction?, companionPlayback: CompanionMotionPlayback?, draggedPet: PetCharacter?,
    focusedPet: PetCharacter?, host: DragLayer, showDetails: Boolean,
    onSettled: Function0<*>?, onTap: Function1<*, *>?, onToggleDetails: Function0<*>?, onPickup: Function1<*, *>?,
    onMotionFinished: Function1<*, *>?, onLongPress: Function2<*, *, *>?, onDrop: Function2<*, *, *>?, onOpenRest: Function0<*>?,
    onDragCancel: Function1<*, *>?, onOpenSettings: Function0<*>?, onCue: Function1<*, *>?, onAim: Function2<*, *, *>?,
    onDragDrop: Function2<*, *, *>?, onPressFinished: Function1<*, *>?, onLongPressEnd: Function0<*>?, onLongPressCancel: Function0<*>?,
    onShakeFinished: Function1<*, *>?, overlay: Function0<*>?, scrim: Function0<*>?, composer0: Composer, changed: Int,
) {
    val composer = composer0.startRestartGroup(1862478309)
    if (composer.shouldExecute(true, changed and 1)) {
        val configuration = composer.consume(t1.e0_2.a)
        // Built from the screen's width and height in dp, converted to floats and read afresh on
        // every pass.
        val scope = t.n_2(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
        s1.Shows.around(composer, t.x0_2.a) {
            HomeScreenContent(
                mode, reducedMotion, longPress, shake, host, draggedPet, onSettled, homePositions, showDetails, onToggleDetails,
                onOpenRest, onOpenSettings, companionPlayback, focusedPet, onTap, onPickup, onLongPress, onDrop, onLongPressEnd,
                onLongPressCancel, onMotionFinished, onAim, onDragCancel, onDragDrop, onCue, onPressFinished, onShakeFinished,
            ).invoke(scope, composer, 0)
        }
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda carries every argument, overlay and scrim included, so a restart repeats
    // this call exactly.
    composer.endRestartGroup(HomeContentLambda(
        mode, homePositions, reducedMotion, shake, longPress, companionPlayback, draggedPet, focusedPet, host, showDetails,
        onSettled, onTap, onToggleDetails, onPickup, onMotionFinished, onLongPress, onDrop, onOpenRest, onDragCancel, onOpenSettings,
        onCue, onAim, onDragDrop, onPressFinished, onLongPressEnd, onLongPressCancel, onShakeFinished, overlay, scrim, changed,
    ))
}

/** The pet's width in dp: 156 dp scaled for the mode, and in landscape a single pet at most 0.4 of the height. */
fun computeWidth(orientation: Orientation, maxHeight: Float, mode: PetMode): Float {
    // For example, with a scale of 1 in landscape and a single-pet mode, maxHeight 300 caps 156 at
    // 120. In TOGETHER mode, or in portrait, the scaled size is returned uncapped.
    val size = 156 * MotionMath.scaleForMode(mode, orientation)
    return if (mode != PetMode.TOGETHER && orientation == Orientation.LANDSCAPE) minOf(size, maxHeight * 0.4f) else size
}

/** A pet's home spot: the saved spot kept inside the stage, or the mode's default spot. */
fun computeHomePosition(
    density: n2.c_2, orientation: Orientation, widthPx: Float, heightPx: Float, maxHeight: Float, mode: PetMode,
    character: PetCharacter, saved: PetHomePosition?,
): PetHomePosition {
    if (saved == null) return MotionMath.layoutPositionForCharacter(mode, orientation, character)
    // The pet's pixel width is taken as fractions of the stage: a 300 px pet on 1080 by 1920 gives
    // about 0.278 of the width and 0.156 of the height, the sizes passed to clampHomePosition.
    val petPx = density.u(computeWidth(orientation, maxHeight, mode))
    return MotionMath.clampHomePosition(saved, orientation, petPx / widthPx, petPx / heightPx)
}

/** The reaction toggle beside the rest button, pressed while nothing plays; with no art, its word stands in. */
fun ReactionToggle(checked: Boolean, enabled: Boolean, onToggle: Function0<*>?, composer: Composer, changed: Int) {
    val word = p0.k_2.d(-1520943302, DescribedContentLambda(1, l3.d_2.O(R.string.home_reaction_toggle, composer)), composer)
    // The toggle ignores the value it is handed and just calls onToggle, so the checked state
    // stays with the caller; a null onToggle does nothing.
    val toggle = { _: Any? -> onToggle?.invoke() }
    c0.v1_2.IconToggleButton(checked, toggle, t.i0_2.k(v0.i_2.a, 0f, 8f, 0f, 0f, 13), enabled, word, composer)
}

/** The rest button, enabled while nothing plays. */
fun SelectableButton(enabled: Boolean, onClick: Function0<*>?, composer: Composer, changed: Int) {
    // changed is not used here; the button's content is built around ExitDialogButtons(0).
    c0.v1_2.Button(onClick, t.i0_2.k(v0.i_2.a, 0f, 8f, 0f, 0f, 13), enabled, p0.k_2.d(-1520943301, ExitDialogButtons(0), composer), composer)
}

/** The drawable decoded for the given size (ImageHeaderSizer: at most 1.25 times it, never upscaled), as a painter. */
fun rememberDrawablePainter(drawableId: Int, sizePx: Float, composer: Composer, changed: Int): g1.a_2 {
    val context = composer.consume(t1.e0_2.b)
    // Both changed calls run on every pass because Kotlin's or does not short-circuit, which keeps
    // the slots in order. A new id or a new size decodes the drawable again.
    return composer.remember(composer.changed(drawableId) or composer.changed(sizePx)) {
        val drawable: Drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(context.resources, drawableId), ImageHeaderSizer(sizePx))
        // The bounds truncate the size, so 120.8 px gives a 120 by 120 drawable.
        drawable.setBounds(0, 0, sizePx.toInt(), sizePx.toInt())
        g1.a_2(drawable, context.resources.getResourceEntryName(drawableId))
    }
}

/**
 * One pet at its home spot on the home page: its image, the pet's width wide, placed so that the
 * spot is its centre (while it is dragged, the spot it is carried to); hidden while its long press
 * or a shake story plays. It plays its companion motion and takes its tap, drag and long press (innermost, so
 * its drag takes the moves first); TalkBack reads its name and taps it through its click action.
 */
fun drawPetInteraction(
    iconRes: Int, name: String, character: PetCharacter, width: Float, homePosition: PetHomePosition,
    orientation: Orientation, widthPx: Float, heightPx: Float, hidden: Boolean, active: Boolean,
    companionPlayback: CompanionMotionPlayback?, reducedMotion: Boolean, focusedPet: PetCharacter?,
    defaultPet: PetCharacter?, onTap: Function1<*, *>?, onPickup: Function1<*, *>?, onLongPress: Function2<*, *, *>?,
    onDrop: Function2<*, *, *>?, onLongPressEnd: Function0<*>?, onLongPressCancel: Function0<*>?, onMotionFinished: Function1<*, *>?,
    onAim: Function2<*, *, *>?, onRelease: Function5<*, *, *, *, *, *>, composer0: Composer, changed: Int,
) {
    val composer = composer0.startRestartGroup(-2022412478)
    if (composer.shouldExecute(true, changed and 1)) {
        val density = composer.consume(t1.y0_2.h)
        // One pixel width feeds the painter, the input handlers, the placement and the layer, so
        // they all agree on the pet's size.
        val petPx = density.u(width)
        val painter = rememberDrawablePainter(iconRes, petPx, composer, 0)
        val gesture = composer.remember { mutableStateOf(DragState.NONE) }
        // dragSpot takes homePosition only on the first pass; after that, only code that writes
        // dragSpot changes it.
        val dragSpot = composer.remember { mutableStateOf(homePosition) }
        val lean = composer.remember { mutableStateOf(0f) }
        val motionFrame = composer.remember { mutableStateOf<CompanionMotionFrame?>(null) }
        // Called on every pass, before the input is built, so its slots keep their order.
        // motionFrame is handed to it and later to petLayer.
        playCompanionMotion(composer, companionPlayback, reducedMotion, motionFrame, onMotionFinished)
        val enabled = composer.rememberUpdated(active)
        val tap = composer.rememberUpdated(onTap)
        val input = petInput(
            composer, character, widthPx, heightPx, petPx, orientation, enabled, homePosition, tap, onPickup, onRelease,
            gesture, dragSpot, lean,
        ).c(petLongPressInput(composer, character, active, homePosition, gesture, onLongPress, onLongPressEnd, onLongPressCancel, onAim))
        // While a drag is in progress the pet follows dragSpot; in every other gesture state, long
        // press included, it stays on homePosition.
        val spot = if (gesture.value == DragState.DRAG) dragSpot.value else homePosition
        val modifier = t.i0_2.offset(t.x0_2.e(v0.i_2.a, width), HomePositionModifier(spot, widthPx, petPx, heightPx))
        // The chain applies the offset and size first, then the alpha layer driven by hidden, then
        // the pet's own layer from motionFrame, lean and petPx.
        val layers = c1.p_2.l(c1.p_2.l(modifier, GraphicsLayerAlpha(hidden)), petLayer(motionFrame, lean, petPx))
        // For TalkBack: its name, and its click (c0.f1_2 kind 2) taps it.
        val semantics = z1.m_2.a(layers, ShakeLambda(name, l3.d_2.O(R.string.home_pet_tap_action, composer), character, enabled, tap, 0))
        // The semantics chain comes first and the input after it, together passed as the image's
        // modifier, with name as its description.
        p.n_2.b(painter, name, semantics.c(input), null, null, 0f, composer, 56)
    } else {
        composer.skipToGroupEnd()
    }
    // Closed on both branches with every argument, so a restart repeats the call exactly.
    composer.endRestartGroup(StoryLayerContent(
        iconRes, name, character, width, homePosition, orientation, widthPx, heightPx, hidden, active, companionPlayback,
        reducedMotion, focusedPet, defaultPet, onTap, onPickup, onLongPress, onDrop, onLongPressEnd, onLongPressCancel,
        onMotionFinished, onAim, onRelease, changed,
    ))
}
