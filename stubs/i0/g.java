package i0;

/**
 * Stand-in for the runtime's SlotReader under its short name, handing on to the served one: b the groups, c their
 * count, e the slots size; l isNode, n node, h groupGet, c() close.
 */
public final class g {
    public final androidx.compose.runtime.composer.gapbuffer.SlotReader real;
    public final int[] b;
    public final int c;
    public final int e;

    public g(androidx.compose.runtime.composer.gapbuffer.SlotTable table) {
        this.real = table.openReader();
        this.b = table.getGroups();
        this.c = table.getGroupsSize();
        this.e = table.getSlotsSize();
    }

    public boolean l(int group) { return real.isNode(group); }

    public Object n(int group) { return real.node(group); }

    public Object h(int group, int slot) { return real.groupGet(group, slot); }

    public void c() { real.close(); }
}
