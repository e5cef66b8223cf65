package q1;

/** Stand-in for Compose UI's VerticalAlignmentLine under its short name: merger picks one position from two children's. */
public final class g1_2 {
    public final r4.e merger;

    public g1_2(r4.e merger) { this.merger = merger; }
}
