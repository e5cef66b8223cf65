package f4;

import java.util.Map;

/** Stand-in for Kotlin's map functions under their short names: e0 mapCapacity, d0 getValue, f0 putAll of pairs. */
public final class w_2 {
    public static int e0(int expectedSize) { return kotlin.collections.MapsKt.mapCapacity(expectedSize); }

    public static Object d0(Object key, Map map) { return kotlin.collections.MapsKt.getValue(map, key); }

    public static void f0(Map map, kotlin.Pair[] pairs) { kotlin.collections.MapsKt.putAll(map, pairs); }
}
