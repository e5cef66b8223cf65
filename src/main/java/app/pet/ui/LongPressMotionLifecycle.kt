/*
 * Keeps the home's interactions consistent around their edges: ending a tap or idle motion,
 * turning the activity's stops into a flow, following the system animation setting, and wiring
 * idle motions, stop handling and back. finishInteraction returns a played motion to the bag it
 * came from. activityStops feeds GameStateUpdater, and rememberReducedMotion keeps a Boolean state
 * current through a content observer. interactionEffects ties these to the long-press and shake
 * holders.
 */
@file:JvmName("LongPressMotionKt")
@file:JvmMultifileClass

package app.pet.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.backhandler.BackHandlerTask
import app.backhandler.CleanupTask
import app.update.CompanionMotionPlayback
import app.update.PetCharacter
import app.update.PetMode
import app.update.PlaybackController
import app.update.PlaybackMode
import app.update.PlaybackStateHolder
import app.update.ShakePlayback
import app.update.SoundEffectPlayer
import app.update.SoundStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

// The effects around the interactions: idle motions, the activity's stop, reduced motion and back.

/**
 * Ends the tap or idle motion that plays, if any: its motion counts as played, so its bag deals
 * another one next, and the pet is at rest.
 */
fun finishInteraction(controller: PlaybackController, playbackState: MutableState<*>) {
    // The motion's mode picks the bag: tap motions go back to tapBag, all other motions to
    // idleBag.
    val playback = controller.activePlayback
    if (playback != null) {
        (if (playback.motion.mode == PlaybackMode.TAP) controller.tapBag else controller.idleBag).completeReservation(playback.motion)
        controller.activePlayback = null
    }
    // The state is cleared even when nothing was playing, so a stale playback never outlives the
    // controller's.
    @Suppress("UNCHECKED_CAST")
    (playbackState as MutableState<Any?>).value = null
}

/** The activity's lifecycle events LifecycleEffect answers: a Unit each time the context's activity stops. */
internal fun activityStops(context: Context): Flow<Any?> {
    var found: Context? = context
    // Unwraps wrapper contexts until it reaches an Activity or a context that is not a wrapper.
    while (found !is Activity && found is ContextWrapper) found = found.baseContext
    // The cast throws unless the context wraps an Activity, so callers must pass an
    // activity-backed context.
    val activity = found as Activity
    // The flow is cold: each collector registers its own callbacks.
    return callbackFlow {
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            // Callbacks arrive for every activity of the application; only stops of this one are
            // sent.
            override fun onActivityStopped(stopped: Activity) { if (stopped === activity) trySend(Unit) }
            override fun onActivityCreated(created: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(started: Activity) {}
            override fun onActivityResumed(resumed: Activity) {}
            override fun onActivityPaused(paused: Activity) {}
            override fun onActivitySaveInstanceState(saved: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(destroyed: Activity) {}
        }
        activity.application.registerActivityLifecycleCallbacks(callbacks)
        // Unregistered when the collector is cancelled, so a finished collection leaves no
        // callback behind.
        awaitClose { activity.application.unregisterActivityLifecycleCallbacks(callbacks) }
    }
}

/** Reduced motion: whether the animator duration scale is 0, followed by SettingsObserver while composed. */
internal fun rememberReducedMotion(composer: Composer, context: Context): MutableState<Boolean> {
    val resolver = context.contentResolver
    // Read once on first composition; later changes arrive only through the observer.
    val reducedMotion = composer.remember { mutableStateOf(isAnimationDisabled(resolver)) }
    val observe = composer.remember {
        { _: Any? ->
            val observer = SettingsObserver(resolver, reducedMotion, Handler(Looper.getMainLooper()))
            // Only the animator duration scale's own URI is watched, without descendants.
            resolver.registerContentObserver(Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false, observer)
            CleanupTask(1, resolver, observer)
        }
    }
    f0.p_2.c(resolver, null, observe, composer)
    return reducedMotion
}

/**
 * The home's effects around its interactions: an idle motion after the idle delay while all is idle
 * (IdleCharacterPicker, started again whenever the idle counter or what plays changes); on each stop
 * of the activity the sounds stop and every interaction ends (GameStateUpdater, LifecycleEffect);
 * back ends a shake story or a long press.
 */
internal fun interactionEffects(
    composer: Composer, context: Context, soundPlayer: SoundEffectPlayer, controller: PlaybackController, pressHolder: SoundStateHolder,
    shakeHolder: PlaybackStateHolder, showRest: MutableState<Boolean>, showSettings: MutableState<Boolean>, promptVisible: MutableState<Boolean>,
    activeLongPress: MutableState<ActiveLongPressInteraction?>, activeShake: MutableState<ShakePlayback?>,
    companionPlayback: MutableState<CompanionMotionPlayback?>, draggedPet: MutableState<PetCharacter?>, idleDelay: MutableState<Long>,
    idleCount: MutableState<Int>, mode: MutableState<PetMode>,
) {
    // An open settings screen counts as paused; it goes to the picker and also into the busy list.
    val paused = showSettings.value
    val idle: suspend CoroutineScope.() -> Unit = {
        IdleCharacterPicker(
            paused, DragLayer.INSTANCE, controller, showRest, activeLongPress, activeShake, companionPlayback, draggedPet, idleDelay, mode,
        ).run()
    }
    // Gathered into one list so that a change in any busy state changes the list, which compares
    // element by element.
    val playing = listOf(paused, showRest.value, activeLongPress.value, activeShake.value, companionPlayback.value, draggedPet.value)
    f0.p_2.f(idleCount.value, playing, idle, composer)
    // Remembered so every recomposition keeps the same flow instead of building a new one.
    val stops = composer.remember { activityStops(context) }
    val lifecycle: suspend CoroutineScope.() -> Unit = {
        GameStateUpdater(
            stops, DragLayer.INSTANCE, soundPlayer, showRest, activeLongPress, activeShake, controller, companionPlayback, pressHolder,
            draggedPet, shakeHolder, promptVisible,
        ).run()
    }
    f0.p_2.f(stops, null, lifecycle, composer)
    // Back is only taken while a shake is active; the task is remembered once and acts on the
    // holder and state it was built with.
    LongPressBackHandler(activeShake.value != null, composer.remember { BackHandlerTask(3, shakeHolder, activeShake) }, composer, 0)
    // Likewise for an active long press, with the press holder and its state.
    LongPressBackHandler(activeLongPress.value != null, composer.remember { BackHandlerTask(6, pressHolder, activeLongPress) }, composer, 0)
}
