package s1;

/** Stand-in for the node reuse hook under its short name; the stand-in's nodes keep nothing to reset. */
public final class c_2 implements kotlin.jvm.functions.Function1<Node, kotlin.Unit> {
    @Override public kotlin.Unit invoke(Node node) { return kotlin.Unit.INSTANCE; }
}
