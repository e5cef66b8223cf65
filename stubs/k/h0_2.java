package k;

/** Stand-in for androidx.collection's MutableScatterSet under its short name, kept as the keys of a g0_2: a add, k remove, g isEmpty. */
public final class h0_2<E> {
    private final g0_2<E, Boolean> elements = new g0_2<>();
    private int size;

    public boolean a(E element) {
        int index = elements.f(element);
        if (index >= 0) return false;
        elements.b[~index] = element;
        elements.c[~index] = Boolean.TRUE;
        size++;
        return true;
    }

    public boolean k(E element) {
        if (elements.j(element) == null) return false;
        size--;
        return true;
    }

    public boolean g() { return size == 0; }
}
