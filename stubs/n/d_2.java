package n;

/** Stand-in for animation-core's tween under its short name: l(duration, easing, defaults) builds a TweenSpec; no easing is linear. */
public final class d_2 {
    private d_2() {}

    /** The Kotlin call tween(duration, easing). */
    public static x0_2 l(int durationMillis, Object easing) { return l(durationMillis, easing, 0); }

    /**
     * The defaults mask is ignored, so a defaulted easing is linear, not the library's
     * FastOutSlowInEasing.
     */
    public static x0_2 l(int durationMillis, Object easing, int defaults) {
        return new androidx.compose.animation.core.TweenSpec<Float>(durationMillis, easing == null ? u_2.b : (t_2) easing);
    }
}
