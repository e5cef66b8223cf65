package k;

import java.util.Objects;

/**
 * Stand-in for androidx.collection's MutableScatterMap under its short name (the served one keeps its storage
 * internal): an open-addressed table laid out as the library's. a holds one metadata byte per slot (below 0x80
 * full, 0x80 empty, 0xFE deleted, 0xFF the sentinel after the last slot), b the keys and c the values.
 * f is findInsertIndex (an existing key's slot, or the inverse of the slot claimed for a new key), g get,
 * j remove and k removeValueAt.
 */
public final class g0_2<K, V> {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public long[] a;
    public Object[] b;
    public Object[] c;
    private int capacity;
    private int size;
    private int deleted;

    public g0_2() { allocate(7); }

    public int f(K key) {
        int found = indexOf(key);
        if (found >= 0) return found;
        if ((size + deleted + 1) * 8 > capacity * 7) grow();
        int index = start(key);
        while (!isFree(index)) index = (index + 1) % capacity;
        if (metadata(index) == DELETED) deleted--;
        writeMetadata(index, hash(key) & 0x7F);
        size++;
        return ~index;
    }

    @SuppressWarnings("unchecked")
    public V g(K key) {
        int index = indexOf(key);
        return index >= 0 ? (V) c[index] : null;
    }

    public V j(K key) {
        int index = indexOf(key);
        return index >= 0 ? k(index) : null;
    }

    @SuppressWarnings("unchecked")
    public V k(int index) {
        V previous = (V) c[index];
        writeMetadata(index, DELETED);
        b[index] = null;
        c[index] = null;
        size--;
        deleted++;
        return previous;
    }

    private int indexOf(Object key) {
        int index = start(key);
        for (int probes = 0; probes < capacity; probes++) {
            long meta = metadata(index);
            if (meta == EMPTY) return -1;
            if (meta < 0x80 && Objects.equals(b[index], key)) return index;
            index = (index + 1) % capacity;
        }
        return -1;
    }

    private boolean isFree(int index) {
        long meta = metadata(index);
        return meta == EMPTY || meta == DELETED;
    }

    /**
     * Probing here starts at the hash's upper bits modulo capacity and, in f and indexOf, steps
     * one slot at a time. The library masks those bits with the capacity and probes groups of
     * eight slots, so keys can land in other slots than the library would give them.
     */
    private int start(Object key) { return Math.floorMod(hash(key) >>> 7, capacity); }

    private static int hash(Object key) {
        int hash = Objects.hashCode(key) * 0xCC9E2D51;
        return hash ^ (hash << 16);
    }

    private long metadata(int index) { return (a[index >> 3] >>> ((index & 7) << 3)) & 0xFF; }

    private void writeMetadata(int index, long value) {
        int shift = (index & 7) << 3;
        // Only the slot's own byte is written. The library's writeMetadata also copies the bytes
        // of the first slots into the padding after the sentinel, and here that padding always
        // stays empty.
        a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    /** Capacity is 2^n - 1 slots; the metadata also holds the sentinel and a group of padding bytes. */
    private void allocate(int slots) {
        capacity = slots;
        a = new long[(slots + 15) >> 3];
        java.util.Arrays.fill(a, 0x8080808080808080L);
        writeMetadata(slots, SENTINEL);
        b = new Object[slots];
        c = new Object[slots];
        size = 0;
        deleted = 0;
    }

    @SuppressWarnings("unchecked")
    private void grow() {
        long[] oldMetadata = a;
        Object[] oldKeys = b;
        Object[] oldValues = c;
        int oldCapacity = capacity;
        allocate(size * 8 >= oldCapacity * 7 - 8 ? oldCapacity * 2 + 1 : oldCapacity);
        for (int index = 0; index < oldCapacity; index++) {
            if (((oldMetadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF) < 0x80) {
                int slot = ~f((K) oldKeys[index]);
                b[slot] = oldKeys[index];
                c[slot] = oldValues[index];
            }
        }
    }
}
