package s4;

/** Stand-in for Kotlin's Ref.FloatRef under its short name: d is the element. */
public final class q_2 implements java.io.Serializable {
    public float d;
}
