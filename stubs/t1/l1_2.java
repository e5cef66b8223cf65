package t1;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the window recomposer's effect holder under its short name: e the coroutine scope of the recomposer's effects. */
public final class l1_2 {
    public CoroutineScope e;
}
