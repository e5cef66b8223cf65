package app.pet.ui

import app.update.ShakePlayback
import n.c_2
import n.d_2
import n.u_2

/**
 * Unlike DelayedEmitter, this has no release check and always uses durationMs.
 */
internal class PlaybackTimer(
    private val progress: c_2,
    private val durationMs: Int,
    private val sink: (Long) -> Unit,
    private val playback: ShakePlayback,
) {

    suspend fun run() {
        // Runs the progress animation from 0 to 1, then reports the playback token.
        progress.d(0f)
        progress.b(1f, d_2.l(durationMs, u_2.b))
        sink(playback.token)
    }
}
