package f4;

import kotlin.collections.ArraysKt;

/** Stand-in for Kotlin's array functions under their short names: e0 is copyInto for int arrays. */
public final class l_2 {
    private l_2() {}

    public static int[] e0(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
