package app.pet.ui

import app.update.LongPressPlayback
import n.c_2
import n.d_2
import n.u_2

// Once the long press is released, runs the progress animation from 0 to 1 and then reports the playback token.
internal class DelayedEmitter(
    private val interaction: ActiveLongPressInteraction,
    private val progress: c_2,
    private val reducedMotion: Boolean,
    private val durationMs: Int,
    private val sink: (Long) -> Unit,
    private val playback: LongPressPlayback,
) {
    suspend fun run() {
        // Returns without reporting the token while the press is still held, so nothing reaches
        // sink before release.
        if (!interaction.released) return

        progress.d(0f)

        // Reduced motion ignores durationMs and always uses the fixed REDUCED_SCENE_MS transition.
        val transitionMillis = if (reducedMotion) REDUCED_SCENE_MS else durationMs
        progress.b(1f, d_2.l(transitionMillis, u_2.b))

        sink(playback.token)
    }
}
