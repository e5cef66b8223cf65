package b5;

/** Stand-in for Kotlin's NoWhenBranchMatchedException under its short name. */
public class p_2 extends kotlin.NoWhenBranchMatchedException {
}
