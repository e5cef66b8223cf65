package a;

import java.util.List;

/** Stand-in for a merged Kotlin helper class under its short name: G is listOf. */
public final class a_2 {
    public static List G(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
