package p0;

/** Stand-in for the runtime's AtomicInt under its short name. */
public final class a_2 extends java.util.concurrent.atomic.AtomicInteger {
    public a_2(int value) { super(value); }
}
