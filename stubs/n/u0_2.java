package n;

/** Stand-in for an animation-core type under its short name; a(value, composer, changed) is its composable member (dead library code). */
public interface u0_2 {
    void a(Object value, f0.g0_2 composer, int changed);
}
