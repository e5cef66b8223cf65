package n;

/** Stand-in for animation-core's AnimationSpec under its short name. */
public interface k_2 {
}
