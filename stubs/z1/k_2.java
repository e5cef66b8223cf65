package z1;

/** Stand-in for SemanticsActions under its short name: the key b the code sets (an AccessibilityAction). */
public final class k_2 {
    public static final k_2 b = new k_2("b");

    public final String name;

    private k_2(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
