package p;

/** Stand-in for foundation functions under their short names: b Image, j verticalScroll; clickable (only new code calls it). */
public final class n_2 {
    public static void b(g1.a_2 painter, String contentDescription, v0.l_2 modifier, Object alignment, Object contentScale,
            float alpha, f0.g0_2 composer, int changed) {
        s1.Shows.leaf(composer, modifier.c(new s1.Shows("image " + painter.name, contentDescription, null, null)));
    }

    /** verticalScroll: nothing is measured, so the content is never scrolled; the state is kept on the node. */
    public static v0.l_2 j(v0.l_2 modifier, d1_2 state) { return modifier.c(new t.Placed("verticalScroll", state)); }

    /** Modifier.clickable: a person presses the node to run onClick. */
    public static v0.l_2 clickable(v0.l_2 modifier, r4.a_2 onClick) { return modifier.c(new s1.Shows("button", null, true, onClick)); }
}
