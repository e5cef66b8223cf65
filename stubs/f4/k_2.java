package f4;

import java.util.Collection;
import java.util.Iterator;

/** Stand-in for Kotlin's ArrayDeque under its short name. */
public final class k_2 implements Iterable<Object> {
    private final kotlin.collections.ArrayDeque<Object> real = new kotlin.collections.ArrayDeque<>();

    public int size() { return real.size(); }

    public boolean isEmpty() { return real.isEmpty(); }

    public Object first() { return real.first(); }

    public Object removeFirst() { return real.removeFirst(); }

    public void addLast(Object element) { real.addLast(element); }

    public boolean addAll(Collection elements) { return real.addAll(elements); }

    public void clear() { real.clear(); }

    @Override
    public Iterator<Object> iterator() { return real.iterator(); }
}
