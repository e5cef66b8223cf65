package s4;

/**
 * Stand-in for Kotlin's FunctionReferenceImpl under its short name: e_2 is the bound receiver. The seventh
 * constructor argument is kept by nothing.
 */
public class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object e_2;

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
        this.e_2 = receiver;
    }

    /** An unbound reference (no receiver). */
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.e_2 = NO_RECEIVER;
    }
}
