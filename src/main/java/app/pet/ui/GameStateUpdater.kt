package app.pet.ui

import app.update.CompanionMotionPlayback
import app.update.PetCharacter
import app.update.PetMode
import app.update.PlaybackController
import app.update.PlaybackStateHolder
import app.update.ShakePlayback
import app.update.SoundEffectPlayer
import app.update.SoundStateHolder
import app.coroutines2.e
import f0.y0_2

/**
 * Forwards its shared flows and controllers into a single LifecycleEffect and hands it to scope.
 */
internal class GameStateUpdater(
    private val scope: e,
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
    private val modeFlow: y0_2<PetMode>,
) {

    suspend fun run() {
        // scope is not passed to LifecycleEffect. Every other constructor argument is forwarded by
        // the same name.
        val game = LifecycleEffect(
            world = world,
            levelConfig = levelConfig,
            pausedFlow = pausedFlow,
            encounterFlow = encounterFlow,
            playbackFlow = playbackFlow,
            idleSelector = idleSelector,
            idleCharacterFlow = idleCharacterFlow,
            playbackPlan = playbackPlan,
            pendingFlow = pendingFlow,
            settings = settings,
            modeFlow = modeFlow,
        )
        // Each call of run builds a fresh LifecycleEffect.
        scope.d(game)
    }
}
