package b5;

/** Stand-in for kotlinx.coroutines' DisposableHandle under its short name. */
public interface g0_2 extends kotlinx.coroutines.DisposableHandle {
}
