package app.pet.ui

import app.update.CompanionMotionPlayback
import app.update.PetCharacter
import app.update.PlaybackController
import app.update.PlaybackStateHolder
import app.update.ShakePlayback
import app.update.SoundEffectPlayer
import app.update.SoundStateHolder
import f0.y0_2
import kotlinx.coroutines.flow.Flow

/**
 * Forwards its shared flows and controllers into a single LifecycleEffect and hands it to scope.
 */
internal class GameStateUpdater(
    private val scope: Flow<*>,
    private val world: DragLayer,
    private val levelConfig: SoundEffectPlayer,
    private val pausedFlow: y0_2<Boolean>,
    private val encounterFlow: y0_2<ActiveLongPressInteraction?>,
    private val playbackFlow: y0_2<ShakePlayback?>,
    private val idleSelector: PlaybackController,
    private val idleCharacterFlow: y0_2<CompanionMotionPlayback?>,
    private val playbackPlan: SoundStateHolder,
    private val pendingFlow: y0_2<PetCharacter?>,
    private val settings: PlaybackStateHolder,
    private val hintFlow: y0_2<Boolean>,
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
