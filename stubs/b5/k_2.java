package b5;

/** Stand-in for kotlinx.coroutines' ChildHandle under its short name. */
public interface k_2 extends g0_2 {
}
