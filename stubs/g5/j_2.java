package g5;

/** Stand-in for kotlinx.coroutines' LockFreeLinkedListHead under its short name: i is isRemoved. */
public class j_2 extends kotlinx.coroutines.internal.LockFreeLinkedListHead {
    public boolean i() { return super.isRemoved(); }
}
