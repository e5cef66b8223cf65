/** Stand-in for material3's ripple node and its state layer (library code under readable names). */
package app.coroutines

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

/** The ripple alphas of the theme, read when a state layer shows. */
fun interface RippleAlphaSource {
    fun resolve(): FloatArray
}

/** The ripple node: a ripple per press still held; presses before the node has a size wait in pendingInteractions. */
class RippleIndicationNode(val bounded: Boolean, val rippleAlpha: RippleAlphaSource) {
    var hasValidSize = false
    val pendingInteractions = ArrayList<PressInteraction>()
    var stateLayer: InteractionStateLayer? = null
    val ripples = ArrayList<PressInteraction.Press>()

    fun handlePressInteraction(interaction: PressInteraction) {
        // A Release or Cancel here only drops its press from the list; material's ripple node also
        // finishes that ripple so it fades out.
        when (interaction) {
            is PressInteraction.Press -> ripples.add(interaction)
            is PressInteraction.Release -> ripples.remove(interaction.press)
            is PressInteraction.Cancel -> ripples.remove(interaction.press)
        }
    }
}

/** The hover, focus and drag layer: its alpha follows the most recent interaction still in progress. */
class InteractionStateLayer {
    var bounded = false
    lateinit var rippleAlpha: RippleAlphaSource
    lateinit var animatedAlpha: Animatable
    lateinit var interactions: MutableList<Interaction>
    var currentInteraction: Interaction? = null
}

val defaultStateLayerTween = TweenSpec<Float>(durationMillis = 15, easing = LinearEasing)
