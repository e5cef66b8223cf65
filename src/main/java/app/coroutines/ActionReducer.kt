/*
 * Collects flow values and reacts according to kind, with first and second holding collaborators
 * specific to that kind. Kind 0 feeds interactions to a ripple node. Presses go to the node
 * directly, or wait in a queue until the node has a valid size. Hover, focus and drag events
 * update a state layer that is created on first use, and launch an alpha animation on the supplied
 * scope. Kind 1 keeps a shared press counter and toggles a press indicator node. Kind 2 forwards
 * values while a predicate holds, and any other kind stores the first matching value; both stop
 * collection by throwing AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.node.NodeInvalidation
import app.ui.PressIndicatorNode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

class ActionReducer(
  private val kind: Int,
  private val first: Any?,
  private val second: Any?,
) : FlowCollector<Any?> {

  /**
   * Each call handles one emitted value; for kind 2 and the fallback kind, throwing
   * AbortFlowException that carries this collector is what ends collection early.
   */
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val interaction = value as Interaction
        val node = first as RippleIndicationNode
        if (interaction is PressInteraction) {
          if (node.hasValidSize) {
            node.handlePressInteraction(interaction)
          } else {
            // Presses that arrive before the node has a valid size are kept in pendingInteractions
            // rather than dropped.
            node.pendingInteractions.add(interaction)
          }
        } else {
          val scope = second as CoroutineScope
          var stateLayer = node.stateLayer
          // The state layer is created on the first non-press interaction, starting at alpha 0
          // with an empty interaction list, and the draw is invalidated before the layer is stored
          // on the node.
          if (stateLayer == null) {
            val bounded = node.bounded
            val rippleAlpha = node.rippleAlpha
            stateLayer = InteractionStateLayer()
            stateLayer.bounded = bounded
            stateLayer.rippleAlpha = rippleAlpha
            stateLayer.animatedAlpha = Animatable(0f)
            stateLayer.interactions = ArrayList()
            NodeInvalidation.invalidateDraw(node)
            node.stateLayer = stateLayer
          }
          val interactions = stateLayer.interactions
          // Each end event removes its matching start event, so the list holds only interactions
          // still in progress; any other interaction type returns without touching the animation.
          when (interaction) {
            is HoverInteraction.Enter -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Focus -> interactions.add(interaction)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is DragInteraction.Start -> interactions.add(interaction)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
            else -> return
          }
          // The most recent interaction still in progress decides the layer's alpha
          val newInteraction = interactions.lastOrNull()
          // An animation is launched only when the last in-progress interaction changes; for
          // example, hover then focus makes focus current and animates to 0.1, and unfocusing then
          // falls back to the hover and animates to 0.08.
          if (stateLayer.currentInteraction != newInteraction) {
            if (newInteraction != null) {
              stateLayer.rippleAlpha.resolve()
              val hovered = newInteraction is HoverInteraction.Enter
              val targetAlpha = if (hovered) {
                0.08f
              } else if (newInteraction is FocusInteraction.Focus) {
                0.1f
              } else if (newInteraction is DragInteraction.Start) {
                0.16f
              } else {
                0f
              }
              // Hover keeps the default tween, while focus and drag use a 45 ms linear tween.
              var spec: TweenSpec<Float> = defaultStateLayerTween
              if (!hovered) {
                if (newInteraction is FocusInteraction.Focus) {
                  spec = TweenSpec(durationMillis = 45, easing = LinearEasing)
                } else if (newInteraction is DragInteraction.Start) {
                  spec = TweenSpec(durationMillis = 45, easing = LinearEasing)
                }
              }
              scope.launch(block = AnimationJob(stateLayer, targetAlpha, spec))
            } else {
              // When nothing remains in progress the alpha returns to 0, using a 150 ms linear
              // tween only if the interaction that ended was a drag start, and the default tween
              // otherwise.
              val previous = stateLayer.currentInteraction
              var spec: TweenSpec<Float> = defaultStateLayerTween
              if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                spec = TweenSpec(durationMillis = 150, easing = LinearEasing)
              }
              scope.launch(block = AnimationJob(stateLayer, 0f, spec))
            }
            stateLayer.currentInteraction = newInteraction
          }
        }
      }
      1 -> {
        val interaction = value as Interaction
        // The count lives in an IntRef shared across emissions, so overlapping presses keep the
        // node pressed; for example, press, press, release leaves 1 and pressed stays true, and
        // non-press interactions leave the count unchanged.
        val pressCount = first as Ref.IntRef
        var pressed = true
        if (interaction is PressInteraction.Press) {
          pressCount.element++
        } else if (interaction is PressInteraction.Release) {
          pressCount.element--
        } else if (interaction is PressInteraction.Cancel) {
          pressCount.element--
        }
        if (pressCount.element <= 0) {
          pressed = false
        }
        val node = second as PressIndicatorNode
        // State is invalidated only when the pressed flag actually flips, not on every
        // interaction.
        if (node.pressed != pressed) {
          node.pressed = pressed
          NodeInvalidation.invalidateState(node)
        }
      }
      2 -> {
        val predicate = first as suspend (Any?) -> Boolean
        // The first value that fails the predicate is not emitted and ends collection.
        if (predicate(value)) {
          (second as FlowCollector<Any?>).emit(value)
        } else {
          throw AbortFlowException(this)
        }
      }
      else -> {
        val predicate = first as suspend (Any?) -> Boolean
        // Non-matching values are ignored; the first match is stored in the ObjectRef and
        // collection stops.
        if (predicate(value)) {
          (second as Ref.ObjectRef<Any?>).element = value
          throw AbortFlowException(this)
        }
      }
    }
  }
}
