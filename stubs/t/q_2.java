package t;

/** Stand-in for the column measure policy under its short name. */
public final class q_2 implements q1.i0_2 {
    public final v0.b_2 alignment;

    public q_2(v0.b_2 alignment) { this.alignment = alignment; }
}
