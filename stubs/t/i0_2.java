package t;

import androidx.compose.runtime.Composer;

/** Stand-in for the padding and inset modifiers and Spacer under their short names. */
public final class i0_2 {
    /** The system bars' insets. */
    public static final Placed b = new Placed("insets", "systemBars");
    /** The keyboard's insets (imePadding). */
    public static final Placed c = new Placed("insets", "ime");
    /** The display cutout's insets. */
    public static final Placed d = new Placed("insets", "displayCutout");

    /** padding(paddingValues) */
    public static v0.l_2 h(v0.l_2 modifier, PaddingValues padding) { return modifier.c(new Placed("padding", padding)); }

    /** padding(horizontal, vertical) */
    public static v0.l_2 j(v0.l_2 modifier, float horizontal, float vertical) {
        return modifier.c(new Placed("padding", new float[] {horizontal, vertical, horizontal, vertical}));
    }

    /** padding(start, top, end, bottom) with the defaults of the mask. */
    public static v0.l_2 k(v0.l_2 modifier, float start, float top, float end, float bottom, int defaults) {
        // The defaults mask is ignored here and every argument is used as passed, whereas the
        // library's default stub replaces each masked argument with 0 dp.
        return modifier.c(new Placed("padding", new float[] {start, top, end, bottom}));
    }

    /** windowInsetsPadding */
    public static v0.l_2 n(v0.l_2 modifier, Placed insets) { return modifier.c(insets); }

    /** Spacer */
    public static void b(Composer composer, v0.l_2 modifier) { s1.Shows.leaf(composer, modifier); }

    /** offset { }: the block gives the offset in px with the density. */
    public static v0.l_2 offset(v0.l_2 modifier, kotlin.jvm.functions.Function1 block) { return modifier.c(new Offset(block)); }

    /** The offset modifier element; it prints where it puts the node. */
    public static final class Offset implements v0.l_2 {
        public final kotlin.jvm.functions.Function1 block;

        Offset(kotlin.jvm.functions.Function1 block) { this.block = block; }

        @Override
        public String toString() {
            // The block gets null as its Density receiver here, where Compose passes the layout's
            // density.
            n2.i_2 at = (n2.i_2) block.invoke(null);
            return "at=(" + at.x() + ", " + at.y() + ")px";
        }
    }
}
