package i0;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the slot table's SlotWriter under its short name: a writer over a table kept without gaps, so
 * group and slot gaps are always empty and at the end, addresses equal indexes and stored indexes are absolute.
 * Groups are five ints: key, flags, parent, size, data index. Fields: b groups, c slots, d anchors, e source
 * information by anchor, g group gap start, i current slot, k_3 slot gap start, l_3 slot gap length, m slot gap
 * owner, o node count, t current group, v parent.
 */
public final class k_2 {
    public int[] b = new int[0];
    public Object[] c = new Object[0];
    public final ArrayList<b_2> d = new ArrayList<>();
    public HashMap<b_2, Object> e;
    public int g;
    public int i;
    public int k_3;
    public int l_3;
    public int m;
    public int o;
    public int t;
    public int v = -1;
    /** The end of the current parent group, counted from the end of the table so inserts and removals keep it. */
    private int groupEndFromEnd;
    private final ArrayList<int[]> started = new ArrayList<>();

    /** size: the number of groups. */
    public int p() { return b.length / 5; }

    /** groupIndexToAddress */
    public int r(int index) { return index; }

    /** groupSize */
    public int u(int index) { return b[r(index) * 5 + 3]; }

    /** dataIndex of a group address; past the last group it is the end of the slots. */
    public int g(int[] groups, int address) {
        if (address >= groups.length / 5) return c.length - l_3;
        int anchor = groups[address * 5 + 4];
        return anchor < 0 ? c.length - l_3 + anchor + 1 : anchor;
    }

    /** dataIndex of a group index. */
    public int f(int index) { return g(b, r(index)); }

    /** dataIndexToDataAnchor: indexes after the gap start are counted from the end. */
    public static int i(int index, int gapStart, int gapLength, int capacity) {
        return index > gapStart ? -((capacity - gapLength) - index + 1) : index;
    }

    /** parent of a group; parents stored below -1 are counted from the end. */
    public int E(int[] groups, int index) {
        int anchor = groups[r(index) * 5 + 2];
        return anchor > -2 ? anchor : p() + anchor + 2;
    }

    /** sourceInformationOf: the source information recorded for the group, if any. */
    public Object O(int group) {
        if (e == null) return null;
        for (b_2 anchor : d) {
            if ((anchor.a < 0 ? p() + anchor.a : anchor.a) == group) return e.get(anchor);
        }
        return null;
    }

    /** insertGroups: count empty groups at the current group. */
    public void w(int count) {
        if (count <= 0) return;
        int at = t;
        shiftGroupIndexes(at, count);
        int[] groups = new int[b.length + count * 5];
        System.arraycopy(b, 0, groups, 0, at * 5);
        System.arraycopy(b, at * 5, groups, (at + count) * 5, b.length - at * 5);
        for (int group = at; group < at + count; group++) groups[group * 5 + 4] = i;
        b = groups;
        g = m = p();
    }

    /** insertSlots: count empty slots at the current slot, inside the given group. */
    public void x(int count, int group) {
        if (count <= 0) return;
        shiftDataIndexes(group, i, count);
        Object[] slots = new Object[c.length + count];
        System.arraycopy(c, 0, slots, 0, i);
        System.arraycopy(c, i, slots, i + count, c.length - i);
        c = slots;
        k_3 = c.length;
    }

    /** moveGroupGapTo: the group gap is always empty. */
    public void B(int index) {
    }

    /** moveSlotGapTo: the slot gap is always empty. */
    public void C(int index, int group) {
    }

    /** startGroup: enters the group at the current group. */
    public void P() {
        started.add(new int[] {v, groupEndFromEnd});
        v = t;
        groupEndFromEnd = p() - (t + u(t));
        t++;
        i = f(t);
    }

    /** advanceBy */
    public void a(int amount) {
        t += amount;
        i = f(t);
    }

    /** skipToGroupEnd */
    public void M() {
        t = p() - groupEndFromEnd;
        i = f(t);
    }

    /** endGroup: the group's size follows what it now holds, and its parent becomes current. */
    public void j() {
        t = p() - groupEndFromEnd;
        // Only the size is written. The library's endGroup also stores the group's node count,
        // adjusts o with it and returns it, while here o and the stored node counts stay
        // unchanged.
        b[v * 5 + 3] = t - v;
        int[] outer = started.remove(started.size() - 1);
        v = outer[0];
        groupEndFromEnd = outer[1];
        i = f(t);
    }

    /** removeGroup: removes the current group with its slots; true when anchors went with it. */
    public boolean H() {
        // Unlike the library's removeGroup, this does not check that nothing is being inserted,
        // and it does not lower o by the nodes it removes.
        int group = t;
        int count = u(group);
        int slot = i;
        int slotEnd = f(group + count);
        boolean anchorsRemoved = I(group, count);
        J(slot, slotEnd - slot, group - 1);
        t = group;
        i = slot;
        return anchorsRemoved;
    }

    /** removeGroups: true when anchors in the range were removed. */
    public boolean I(int start, int count) {
        if (count <= 0) return false;
        boolean anchorsRemoved = false;
        int size = p();
        for (int index = d.size() - 1; index >= 0; index--) {
            int location = d.get(index).a < 0 ? size + d.get(index).a : d.get(index).a;
            if (location >= start && location < start + count) {
                d.remove(index);
                anchorsRemoved = true;
            }
        }
        int[] groups = new int[b.length - count * 5];
        System.arraycopy(b, 0, groups, 0, start * 5);
        System.arraycopy(b, (start + count) * 5, groups, start * 5, groups.length - start * 5);
        b = groups;
        shiftGroupIndexes(start + count, -count);
        g = m = p();
        return anchorsRemoved;
    }

    /** removeSlots: count slots from start, which belong to groups after the given one. */
    public void J(int start, int count, int group) {
        if (count <= 0) return;
        Object[] slots = new Object[c.length - count];
        System.arraycopy(c, 0, slots, 0, start);
        System.arraycopy(c, start + count, slots, start, slots.length - start);
        c = slots;
        shiftDataIndexes(group, start + count, -count);
        k_3 = c.length;
    }

    /** updateContainsMark: the group and its ancestors now contain a mark. */
    public void T(int group) {
        for (int index = group; index >= 0; index = E(b, index)) b[index * 5 + 1] |= 0x4000000;
    }

    private void shiftGroupIndexes(int from, int delta) {
        for (int address = 0; address < p(); address++) {
            if (b[address * 5 + 2] >= from) b[address * 5 + 2] += delta;
        }
        for (b_2 anchor : d) {
            if (anchor.a >= from) anchor.a += delta;
        }
        if (v >= from) v += delta;
    }

    private void shiftDataIndexes(int afterGroup, int from, int delta) {
        for (int address = Math.max(afterGroup + 1, 0); address < p(); address++) {
            if (b[address * 5 + 4] >= from) b[address * 5 + 4] += delta;
        }
    }
}
