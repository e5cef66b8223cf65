package e1;

import androidx.compose.runtime.AbstractApplier;

/** Stand-in for the UI applier under its short name: builds the tree of stand-in nodes. */
public final class b_2 extends AbstractApplier<s1.Node> {
    public b_2(s1.Node root) { super(root); }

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
