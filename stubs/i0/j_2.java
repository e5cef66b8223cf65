package i0;

import java.util.ArrayList;

/** Stand-in for the slot table's helpers under their short names: a is the position of a location among sorted anchors,
 * b a group's slot anchor (its data anchor past the node, object-key and aux slots). */
public final class j_2 {
    private j_2() {}

    /** The index of the anchor at location, or the index where one would be inserted to keep the list sorted. */
    public static int a(ArrayList<b_2> anchors, int location, int effectiveSize) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int at = anchors.get(mid).a;
            int midLocation = at < 0 ? effectiveSize + at : at;
            if (midLocation < location) low = mid + 1;
            else if (midLocation > location) high = mid - 1;
            else return mid;
        }
        // When no anchor sits at the location, this returns the insertion point itself and so is
        // never negative. The library's search returns minus that point minus one.
        return low;
    }

    public static int b(int[] groups, int group) {
        int address = group * 5;
        return groups[address + 4] + Integer.bitCount(groups[address + 1] >> 28);
    }
}
