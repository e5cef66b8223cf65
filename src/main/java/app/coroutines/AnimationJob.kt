/*
 * Runs one of two animation coroutine bodies, chosen by the constructor used. The state-layer form
 * animates the layer's animated alpha to a target value with the given spec. The transition form
 * drives a transition clock on every frame until its scope is no longer active.
 */
package app.coroutines

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import app.animation.FrameStep
import app.animation.TransitionClock
import app.animation.durationScale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class AnimationJob private constructor(
  private val kind: Int,
  private val stateLayer: InteractionStateLayer?,
  private val targetValue: Float,
  private val spec: AnimationSpec<Float>?,
  private val transition: TransitionClock?,
) : suspend (CoroutineScope) -> Unit {

  /**
   * Each public constructor fixes kind and leaves the other form's fields null, which the non-null
   * assertions in invoke rely on.
   */
  constructor(stateLayer: InteractionStateLayer, targetValue: Float, spec: AnimationSpec<Float>) :
    this(0, stateLayer, targetValue, spec, null)

  constructor(transition: TransitionClock) : this(1, null, 0f, null, transition)

  @OptIn(ExperimentalComposeApi::class)
  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      0 -> stateLayer!!.animatedAlpha.animateTo(targetValue, spec!!)
      else -> {
        // The duration scale is read once, before the frame loop starts
        val durationScale = scope.coroutineContext.durationScale
        while (scope.isActive) {
          // Each frame passes a FrameStep, built from the transition and the scale read above, to
          // withFrameNanos.
          coroutineContext.monotonicFrameClock.withFrameNanos(FrameStep(transition!!, durationScale))
        }
      }
    }
  }
}
