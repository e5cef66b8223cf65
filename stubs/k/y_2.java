package k;

/**
 * Stand-in for androidx.collection's MutableScatterMap under another short name, with what the code reads: a the
 * metadata (one byte a slot, the empty group when there is nothing), c the values, a() clear. Nothing adds to it.
 */
public final class y_2 {
    public long[] a = n0_2.a;
    public Object[] c = new Object[0];

    /**
     * Unlike the library's clear, which keeps its capacity and empties the slots in place, this
     * drops the arrays back to the empty group.
     */
    public void a() {
        a = n0_2.a;
        c = new Object[0];
    }
}
