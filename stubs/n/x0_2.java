package n;

/** Stand-in for FiniteAnimationSpec under its short name. */
public interface x0_2 extends k_2 {
}
