package t;

import androidx.compose.runtime.Composer;

/** Stand-in for the box measure policy factory under its short name; a(modifier) is a Box with no content. */
public final class i_2 implements q1.i0_2 {
    public final v0.d_2 alignment;

    private i_2(v0.d_2 alignment) { this.alignment = alignment; }

    public static void a(v0.l_2 modifier, Composer composer, int changed) { s1.Shows.leaf(composer, modifier); }

    /**
     * propagateMinConstraints is ignored here, unlike in Compose's box measure policy.
     */
    public static q1.i0_2 d(v0.d_2 alignment, boolean propagateMinConstraints) { return new i_2(alignment); }
}
