package n;

/** Stand-in for animation-core's tween under its short name: l(duration, easing, defaults). */
public final class d_2 implements x0_2 {
    public final int durationMillis;

    private d_2(int durationMillis) { this.durationMillis = durationMillis; }

    public static x0_2 l(int durationMillis, Object easing, int defaults) { return new d_2(durationMillis); }
}
