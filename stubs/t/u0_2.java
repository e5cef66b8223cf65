package t;

/** Stand-in for the row measure policy under its short name. */
public final class u0_2 implements q1.i0_2 {
    public final m_2 arrangement;
    public final v0.c_2 alignment;

    public u0_2(m_2 arrangement, v0.c_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
