/** Stand-in for animation-core's Animatable, AnimationSpec, TweenSpec and LinearEasing (not served); Animatable and AnimationSpec are n.c_2 and n.x0_2. */
@file:Suppress("UNUSED_TYPEALIAS_PARAMETER")

package androidx.compose.animation.core

typealias Animatable = n.c_2

typealias AnimationSpec<T> = n.x0_2

/** A tween of durationMillis with its easing; animation-core's tween (n.d_2.l) builds one. */
class TweenSpec<T>(val durationMillis: Int, val easing: n.t_2) : n.x0_2

val LinearEasing: n.t_2 = n.u_2.b
