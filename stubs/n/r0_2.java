package n;

/** Stand-in for Transition's per-value animation state (TransitionAnimationState) under its short name; only its identity is used (dead library code). */
public class r0_2 {
}
