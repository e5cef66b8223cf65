package s4;

/** Stand-in for Kotlin's Ref.ObjectRef under its short name: d is the element. */
public final class t_2 implements java.io.Serializable {
    public Object d;
}
