package q;

/**
 * Stand-in for foundation's mouse-wheel scrolling logic under its short name: e(scope, delta) scrolls by delta, giving the
 * distance consumed; g the channel of wheel deltas, static g(channel) their sum (null when none waits); e its velocity tracker.
 */
public abstract class i1_2 {
    public kotlinx.coroutines.channels.Channel<e1_2> g;
    public b0.e e;

    public static e1_2 g(kotlinx.coroutines.channels.Channel<e1_2> channel) { return MouseWheelDeltas.sumOrNull(channel); }

    public abstract float e(g2_2 scope, float delta);
}
