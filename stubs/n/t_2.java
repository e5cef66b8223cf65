package n;

/** Stand-in for animation-core's Easing under its short name: a(fraction) is transform. */
public interface t_2 {
    float a(float fraction);
}
