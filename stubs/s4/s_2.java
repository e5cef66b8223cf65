package s4;

/** Stand-in for Kotlin's Ref.LongRef under its short name: d is the element. */
public final class s_2 implements java.io.Serializable {
    public long d;
}
