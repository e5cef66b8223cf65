package f4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's collection functions under their short names: v0 toList, x0/w0 toMutableList, l0 first, s0 plus. */
public final class m_2 {
    public static List v0(Iterable iterable) { return CollectionsKt.toList(iterable); }

    public static List x0(Collection collection) { return CollectionsKt.toMutableList(collection); }

    public static ArrayList w0(Collection collection) { return (ArrayList) CollectionsKt.toMutableList(collection); }

    public static Object l0(List list) { return CollectionsKt.first(list); }

    public static List s0(Collection collection, Iterable elements) { return CollectionsKt.plus(collection, elements); }
}
