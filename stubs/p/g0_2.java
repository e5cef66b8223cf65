package p;

/** Stand-in for foundation's FocusableNode under its short name: the layout node it is attached to. */
public final class g0_2 {
    public final s1.Node layoutNode;

    public g0_2(s1.Node layoutNode) { this.layoutNode = layoutNode; }
}
