package z1;

/** Stand-in for SemanticsProperties under its short name: the keys the code sets (d, k, u). */
public final class s_2 {
    public static final s_2 d = new s_2("d");
    public static final s_2 k = new s_2("k");
    public static final s_2 u = new s_2("u");

    public final String name;

    private s_2(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
