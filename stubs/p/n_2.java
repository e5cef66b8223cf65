package p;

/** Stand-in for foundation functions under their short names: b Image. */
public final class n_2 {
    public static void b(g1.a_2 painter, String contentDescription, v0.l_2 modifier, Object alignment, Object contentScale,
            float alpha, f0.g0_2 composer, int changed) {
        s1.Shows.leaf(composer, modifier.c(new s1.Shows("image " + painter.name, contentDescription, null, null)));
    }
}
