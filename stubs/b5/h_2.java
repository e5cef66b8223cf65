package b5;

/** Stand-in for kotlinx.coroutines' CancellableContinuation under its short name. */
public interface h_2 extends kotlinx.coroutines.CancellableContinuation<kotlin.Unit> {
}
