package app.pet.ui

import app.update.LongPressPlayback
import n.c_2
import n.d_2
import n.u_2

// Once the long press is released, runs the progress animation from 0 to 1 and then reports the playback token.
internal class DelayedEmitter(
    private val gameState: ActiveLongPressInteraction,
    private val animator: c_2,
    private val useLongDuration: Boolean,
    private val durationMs: Int,
    private val sink: (Long) -> Unit,
    private val delayConfig: LongPressPlayback,
) {
    suspend fun run() {
        // Returns without reporting the token while the press is still held, so nothing reaches
        // sink before release.
        if (!gameState.released) return

        animator.d(0f)

        // Long playback ignores durationMs and always uses a fixed 820 ms transition.
        val transitionMillis = if (useLongDuration) 820 else durationMs
        animator.b(1f, d_2.l(transitionMillis, u_2.b))

        sink(delayConfig.token)
    }
}
