package i5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for Dispatchers.IO's class under its short name: f is the IO dispatcher, handing work on to Dispatchers.IO. */
public final class d_2 extends CoroutineDispatcher implements CoroutineContext.Element {
    public static final d_2 f = new d_2();

    private d_2() {}

    @Override public boolean isDispatchNeeded(CoroutineContext context) { return Dispatchers.getIO().isDispatchNeeded(context); }

    @Override public void dispatch(CoroutineContext context, Runnable block) { Dispatchers.getIO().dispatch(context, block); }
}
