package n;

/** Stand-in for animation-core's tween under its short name: l(duration, easing, defaults); no easing is linear. */
public final class d_2 implements x0_2 {
    public final int durationMillis;
    public final t_2 easing;

    private d_2(int durationMillis, t_2 easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }

    /** The Kotlin call tween(duration, easing). */
    public static x0_2 l(int durationMillis, Object easing) { return l(durationMillis, easing, 0); }

    public static x0_2 l(int durationMillis, Object easing, int defaults) {
        return new d_2(durationMillis, easing == null ? u_2.b : (t_2) easing);
    }
}
