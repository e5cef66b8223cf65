/**
 * Stand-in for the default indication node's interaction collector (library code under a readable name), kind 1:
 * counts presses, hovers and focuses still in progress and sets the node's flags from them.
 */
package app.flow

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.drag.DragState
import app.node.NodeInvalidation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ZipCollector(
    private val presses: Ref.IntRef,
    private val hovers: Ref.IntRef,
    private val focuses: Ref.IntRef,
    private val node: DragState,
    private val kind: Int,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> presses.element++
            is PressInteraction.Release, is PressInteraction.Cancel -> presses.element--
            is HoverInteraction.Enter -> hovers.element++
            is HoverInteraction.Exit -> hovers.element--
            is FocusInteraction.Focus -> focuses.element++
            is FocusInteraction.Unfocus -> focuses.element--
        }
        val pressed = presses.element > 0
        val hovered = hovers.element > 0
        val focused = focuses.element > 0
        if (node.pressed != pressed || node.hovered != hovered || node.focused != focused) {
            node.pressed = pressed
            node.hovered = hovered
            node.focused = focused
            // Here invalidateDraw only adds the node to a weakly held pending set, unlike
            // Compose's invalidateDraw, which makes the node draw again on the next frame.
            NodeInvalidation.invalidateDraw(node)
        }
    }
}
