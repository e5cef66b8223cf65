package s1;

/** Stand-in for the node factory under its short name. */
public final class w_2 implements kotlin.jvm.functions.Function0<Node> {
    @Override public Node invoke() { return new Node(); }
}
