package f4;

/** Stand-in for Kotlin's collection functions under their short names: g0 collectionSizeOrDefault. */
public final class n_2 {
    public static int g0(Iterable iterable) { return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10; }
}
