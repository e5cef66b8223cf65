package b5;

/** Stand-in for kotlinx.coroutines' CoroutineScope under its short name: g() its context. */
public interface w_2 extends kotlinx.coroutines.CoroutineScope {
    /** coroutineContext */
    default kotlin.coroutines.CoroutineContext g() { return getCoroutineContext(); }
}
