package f4;

import java.util.AbstractList;

/** Stand-in for Kotlin's EnumEntries under its short name: the values of an enum as a list. */
public final class e<E> extends AbstractList<E> {
    private final E[] values;

    public e(E[] values) { this.values = values.clone(); }

    @Override public E get(int index) { return values[index]; }

    @Override public int size() { return values.length; }
}
