package app.pet.ui

import androidx.compose.runtime.MutableState
import app.motion.MotionMath
import app.update.CompanionMotionPlayback
import app.update.PetCharacter
import app.update.PetMode
import app.update.PlaybackController
import app.update.ShakePlayback
import kotlinx.coroutines.delay

internal class IdleCharacterPicker(
    private val paused: Boolean,
    private val world: DragLayer,
    private val idleSelector: PlaybackController,
    private val pausedFlow: MutableState<Boolean>,
    private val encounterFlow: MutableState<ActiveLongPressInteraction?>,
    private val playbackFlow: MutableState<ShakePlayback?>,
    private val idleCharacterFlow: MutableState<CompanionMotionPlayback?>,
    private val pendingFlow: MutableState<PetCharacter?>,
    private val delayFlow: MutableState<Long>,
    private val modeFlow: MutableState<PetMode>,
) {

    suspend fun run() {
        // The picker starts nothing while paused or while any interaction, shake, idle or pending
        // playback is present, so idle playback never overlaps them.
        if (
            paused ||
            pausedFlow.value ||
            encounterFlow.value != null ||
            playbackFlow.value != null ||
            idleCharacterFlow.value != null ||
            pendingFlow.value != null
        ) {
            return
        }

        // The checks above are read once, before this call, and are not repeated after it. Only
        // activePlayback is checked again.
        delay(delayFlow.value.toLong())
        val candidates = MotionMath.charactersForMode(modeFlow.value)
        // Throws IllegalArgumentException when the current mode yields no characters.
        require(candidates.isNotEmpty()) { "Idle character candidates must not be empty" }
        // nextInt(size) returns 0 until size, so the index is always in range.
        val character = candidates[idleSelector.random.nextInt(candidates.size)]
        val playback = idleSelector.idleBag
        // The selector starts a new playback only while none is active.
        val next = if (idleSelector.activePlayback != null) {
            null
        } else {
            // Pre-increment means each new playback gets the updated playbackCount as its number.
            CompanionMotionPlayback(++idleSelector.playbackCount, character, playback.next()).also {
                idleSelector.activePlayback = it
            }
        }
        // The flow is written only when a playback actually started, so an active one is never
        // replaced.
        if (next != null) {
            idleCharacterFlow.value = next
        }
    }
}
