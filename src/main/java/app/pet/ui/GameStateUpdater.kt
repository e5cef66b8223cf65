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
 * Forwards its shared flows and controllers into a single LifecycleEffect and hands it to scope.
 */
internal class GameStateUpdater(
    private val scope: Flow<*>,
    private val world: DragLayer,
    private val levelConfig: SoundEffectPlayer,
    private val pausedFlow: MutableState<Boolean>,
    private val encounterFlow: MutableState<ActiveLongPressInteraction?>,
    private val playbackFlow: MutableState<ShakePlayback?>,
    private val idleSelector: PlaybackController,
    private val idleCharacterFlow: MutableState<CompanionMotionPlayback?>,
    private val playbackPlan: SoundStateHolder,
    private val pendingFlow: MutableState<PetCharacter?>,
    private val settings: PlaybackStateHolder,
    private val hintFlow: MutableState<Boolean>,
) {

    suspend fun run() {
        // scope is not passed to LifecycleEffect; every other constructor argument goes to the slot
        // of its use.
        val game = LifecycleEffect(
            world, levelConfig, pausedFlow, hintFlow, pendingFlow, idleSelector, idleCharacterFlow, playbackPlan,
            encounterFlow, settings, playbackFlow,
        )
        // Each call of run builds a fresh LifecycleEffect.
        scope.collect(game)
    }
}
