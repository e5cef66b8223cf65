/** Stand-in for a library frame callback (under a readable name), kind 17: tracks the time of the last frame. */
package app.animation

class Tracker(private val kind: Int) : (Long) -> Unit {
    var frameTimeNanos = 0L

    override fun invoke(frameTimeNanos: Long) {
        this.frameTimeNanos = frameTimeNanos
    }
}
