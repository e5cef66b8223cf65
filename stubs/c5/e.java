package c5;

/** Stand-in for kotlinx-coroutines-android's HandlerContext (Android's main dispatcher) under its short name: i is its immediate twin. Not served. */
public abstract class e extends kotlinx.coroutines.MainCoroutineDispatcher implements coroutines.Delay {
    public e i;
}
