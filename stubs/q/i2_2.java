package q;

/**
 * Stand-in for foundation's ScrollingLogic under its short name, as the merged scroll lambda reads it: d and g reverse
 * a delta (float or Offset) if needed, h makes an Offset of a delta, c(scope, delta, source) performs the scroll
 * giving what was consumed, k its nested scroll scope; e takes an Offset's value on the scroll axis, i reverses a float delta
 * if needed.
 */
public abstract class i2_2 {
    public g2_2 k;

    public abstract float d(float delta);

    public abstract long h(float delta);

    public abstract long g(long delta);

    public abstract long c(g2_2 scope, long delta, int source);

    public abstract float e(long offset);

    public abstract float i(float delta);
}
