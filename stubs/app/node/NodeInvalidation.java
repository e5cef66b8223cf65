package app.node;

/**
 * Stand-in for Compose UI's node invalidation (invalidateDraw, invalidateSemantics-style state reads) as library code
 * calls it under a readable name: a node is marked to be drawn or read again on the next pass.
 */
public final class NodeInvalidation {
    public static final java.util.Set<Object> drawPending = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
    public static final java.util.Set<Object> statePending = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    private NodeInvalidation() {}

    public static void invalidateDraw(Object node) { drawPending.add(node); }

    public static void invalidateState(Object node) { statePending.add(node); }
}
