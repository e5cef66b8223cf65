package s4;

/** Stand-in for Kotlin's Ref.BooleanRef under its short name: d is the element. */
public final class p_2 implements java.io.Serializable {
    public boolean d;
}
