package n;

/** Stand-in for animation-core's easing constants under their short names: b LinearEasing. */
public final class u_2 {
    public static final t_2 b = fraction -> fraction;

    private u_2() {}
}
