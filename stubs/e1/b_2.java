package e1;

import androidx.compose.runtime.AbstractApplier;

/**
 * Stand-in for the UI applier under its short name: builds the tree of stand-in nodes. The same name serves a draw
 * scope's DrawContext (made by e.z()): o() the size, x(size) sets it, n() the canvas, a the transform (a c0.w_2 whose
 * e is this context).
 */
public final class b_2 extends AbstractApplier<s1.Node> {
    public Object a;
    private long size;
    private c1.q_2 canvas;

    public b_2(s1.Node root) { super(root); }

    /** The draw context of a draw scope. */
    public b_2(e scope) {
        super(new s1.Node());
        size = scope.d();
        // e.z() builds a new context and canvas each call, so transforms are lost between calls;
        // Compose's DrawScope keeps one drawContext.
        canvas = new c1.q_2();
        a = new c0.w_2(0, this);
    }

    public long o() { return size; }

    public void x(long size) { this.size = size; }

    public c1.q_2 n() { return canvas; }

    @Override public void insertTopDown(int index, s1.Node instance) {}

    @Override public void insertBottomUp(int index, s1.Node instance) { getCurrent().children.add(index, instance); }

    @Override public void remove(int index, int count) {
        java.util.List<s1.Node> removed = getCurrent().children.subList(index, index + count);
        for (s1.Node node : removed) node.detach();
        removed.clear();
    }

    @Override public void move(int from, int to, int count) {
        java.util.List<s1.Node> children = getCurrent().children;
        java.util.List<s1.Node> moved = new java.util.ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(from > to ? to : to - count, moved);
    }

    @Override protected void onClear() {
        for (s1.Node node : getRoot().children) node.detach();
        getRoot().children.clear();
    }

    /** y: what the merged saveable-registry entry calls unregister; the applier registers nothing, so nothing is undone. */
    public void y() {}
}
