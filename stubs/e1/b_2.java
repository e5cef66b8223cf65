package e1;

import androidx.compose.runtime.AbstractApplier;

/** Stand-in for the UI applier under its short name: builds the tree of stand-in nodes. */
public final class b_2 extends AbstractApplier<s1.Node> {
    public b_2(s1.Node root) { super(root); }

    @Override public void insertTopDown(int index, s1.Node instance) {}

    @Override public void insertBottomUp(int index, s1.Node instance) { getCurrent().children.add(index, instance); }

    @Override public void remove(int index, int count) { getCurrent().children.subList(index, index + count).clear(); }

    @Override public void move(int from, int to, int count) {
        java.util.List<s1.Node> children = getCurrent().children;
        java.util.List<s1.Node> moved = new java.util.ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(from > to ? to : to - count, moved);
    }

    @Override protected void onClear() { getRoot().children.clear(); }
}
