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
    private val dragLayer: DragLayer,
    private val controller: PlaybackController,
    private val showRest: MutableState<Boolean>,
    private val activeLongPress: MutableState<ActiveLongPressInteraction?>,
    private val activeShake: MutableState<ShakePlayback?>,
    private val companionPlayback: MutableState<CompanionMotionPlayback?>,
    private val draggedPet: MutableState<PetCharacter?>,
    private val idleDelay: MutableState<Long>,
    private val mode: MutableState<PetMode>,
) {

    suspend fun run() {
        // The picker starts nothing while paused or while the rest screen, a long press, a shake, a
        // companion motion or a dragged pet is present, so idle playback never overlaps them.
        if (
            paused ||
            showRest.value ||
            activeLongPress.value != null ||
            activeShake.value != null ||
            companionPlayback.value != null ||
            draggedPet.value != null
        ) {
            return
        }

        // The checks above are read once, before this call, and are not repeated after it. Only
        // activePlayback is checked again.
        delay(idleDelay.value)
        val candidates = MotionMath.charactersForMode(mode.value)
        // Throws IllegalArgumentException when the current mode yields no characters.
        require(candidates.isNotEmpty()) { "Idle character candidates must not be empty" }
        // nextInt(size) returns 0 until size, so the index is always in range.
        val character = candidates[controller.random.nextInt(candidates.size)]
        val idleBag = controller.idleBag
        // The controller starts a new playback only while none is active.
        val next = if (controller.activePlayback != null) {
            null
        } else {
            // Pre-increment means each new playback gets the updated playbackCount as its number.
            CompanionMotionPlayback(++controller.playbackCount, character, idleBag.next()).also {
                controller.activePlayback = it
            }
        }
        // companionPlayback is written only when a playback actually started, so an active one is
        // never replaced.
        if (next != null) {
            companionPlayback.value = next
        }
    }
}
