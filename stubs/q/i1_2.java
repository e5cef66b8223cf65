package q;

/** Stand-in for foundation's ScrollingLogic under its short name: e(scope, delta) scrolls by delta, giving the distance consumed. */
public abstract class i1_2 {
    public abstract float e(g2_2 scope, float delta);
}
