package s1;

/** Stand-in for Compose UI's node helpers under their short name: u(node) is requireLayoutNode. */
public final class j_2 {
    private j_2() {}

    public static Node u(m1.b0_2 node) { return node.layoutNode; }
}
