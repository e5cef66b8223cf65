package s4;

/** Stand-in for Kotlin's PropertyReference1Impl under its short name (a top-level property). */
public class n_2 extends kotlin.jvm.internal.PropertyReference1Impl implements y4.d_2 {
    public n_2(Object receiver, Class owner, String name, String signature) { super(receiver, owner, name, signature, 1); }
}
