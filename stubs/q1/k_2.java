package q1;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose UI's HorizontalAlignmentLine under its short name: merger picks one position from two children's. */
public final class k_2 {
    public final Function2 merger;

    public k_2(Function2 merger) { this.merger = merger; }
}
