package q1;

/** Stand-in for Compose UI's HorizontalAlignmentLine under its short name: merger picks one position from two children's. */
public final class k_2 {
    public final r4.e merger;

    public k_2(r4.e merger) { this.merger = merger; }
}
