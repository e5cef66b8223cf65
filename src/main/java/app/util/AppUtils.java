package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Static helpers of the app. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The list itself when it has two or more items; otherwise an empty or one-item read-only list. */
    public static List readOnlyList(List list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }

    /** The index of the list's last item, -1 when it is empty. */
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** A read-only list of the given items. */
    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }
}
