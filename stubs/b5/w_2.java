package b5;

/** Stand-in for kotlinx.coroutines' CoroutineScope under its short name. */
public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
