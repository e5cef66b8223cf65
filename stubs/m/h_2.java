package m;

/** Stand-in for merged functions under their short names: a Crossfade (the stand-in shows the target at once). */
public final class h_2 {
    public static void a(Object targetState, v0.l_2 modifier, n.x0_2 animationSpec, String label, p0.e content, f0.g0_2 composer, int changed) {
        composer.X(-1);
        s1.Shows.around(composer, modifier, () -> {
            composer.real.startMovableGroup(-2, targetState);
            content.f(targetState, composer, 0);
            composer.real.endMovableGroup();
        });
        composer.p(false);
    }
}
