package k;

/**
 * Stand-in for androidx.collection's MutableScatterSet under its short name, kept as the keys of a g0_2: a add, k remove,
 * g isEmpty; fields a (metadata) and b (elements) are the map's, laid out as the library's.
 */
public final class h0_2<E> {
    private final g0_2<E, Boolean> elements = new g0_2<>();
    private int size;
    public long[] a = elements.a;
    public Object[] b = elements.b;

    public boolean a(E element) {
        int index = elements.f(element);
        if (index >= 0) return false;
        elements.b[~index] = element;
        elements.c[~index] = Boolean.TRUE;
        size++;
        a = elements.a;
        b = elements.b;
        return true;
    }

    public boolean k(E element) {
        if (elements.j(element) == null) return false;
        size--;
        return true;
    }

    public boolean g() { return size == 0; }
}
