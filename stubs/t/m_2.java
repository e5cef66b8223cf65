package t;

/** Stand-in for a merged foundation class under its short name: an arrangement, and (b) BoxScopeInstance whose e is align. */
public final class m_2 {
    public static final m_2 b = new m_2("Box");
    public final String name;

    public m_2(String name) { this.name = name; }

    /** Modifier.align in a box. */
    public v0.l_2 e(v0.l_2 modifier, v0.d_2 alignment) { return modifier.c(new Placed("align", alignment.name)); }
}
