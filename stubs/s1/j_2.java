package s1;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for Compose UI's node helpers under their short name: u(node) is requireLayoutNode, h(node, local) currentValueOf. */
public final class j_2 {
    private j_2() {}

    /**
     * Gives the layoutNode field even when it is null, while foundation's requireLayoutNode throws
     * for a node that is not attached.
     */
    public static Node u(m1.b0_2 node) { return node.layoutNode; }

    /** The value of the local where the node sits: its layout node's locals, else the local's default. */
    public static <T> T h(p.g0_2 node, ProvidableCompositionLocal<T> local) {
        CompositionLocalMap locals = node.layoutNode.locals;
        return (locals != null ? locals : androidx.compose.runtime.CompositionLocalMap.Companion.getEmpty()).get(local);
    }
}
