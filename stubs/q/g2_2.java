package q;

/** Stand-in for foundation's NestedScrollScope under its short name: a is the scrolling logic it scrolls. */
public abstract class g2_2 {
    public i2_2 a;
}
