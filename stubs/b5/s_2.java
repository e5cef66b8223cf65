package b5;

/** Stand-in for kotlinx.coroutines' CoroutineDispatcher under its short name. */
public abstract class s_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
