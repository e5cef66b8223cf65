package app.pet.ui

import androidx.compose.runtime.MutableState
import app.update.CompanionMotionPlayback
import app.update.PetCharacter
import app.update.PlaybackController
import app.update.PlaybackStateHolder
import app.update.ShakePlayback
import app.update.SoundEffectPlayer
import app.update.SoundStateHolder
import kotlinx.coroutines.flow.Flow

/**
 * Forwards its shared flows and controllers into a single LifecycleEffect and has it collect stops.
 */
internal class GameStateUpdater(
    private val stops: Flow<*>,
    private val dragLayer: DragLayer,
    private val soundPlayer: SoundEffectPlayer,
    private val showRest: MutableState<Boolean>,
    private val activeLongPress: MutableState<ActiveLongPressInteraction?>,
    private val activeShake: MutableState<ShakePlayback?>,
    private val controller: PlaybackController,
    private val companionPlayback: MutableState<CompanionMotionPlayback?>,
    private val pressHolder: SoundStateHolder,
    private val draggedPet: MutableState<PetCharacter?>,
    private val shakeHolder: PlaybackStateHolder,
    private val promptVisible: MutableState<Boolean>,
) {

    suspend fun run() {
        // stops is not passed to LifecycleEffect; every other constructor argument goes to the slot
        // of its use.
        val onStop = LifecycleEffect(
            dragLayer, soundPlayer, showRest, promptVisible, draggedPet, controller, companionPlayback, pressHolder,
            activeLongPress, shakeHolder, activeShake,
        )
        // Each call of run builds a fresh LifecycleEffect.
        stops.collect(onStop)
    }
}
