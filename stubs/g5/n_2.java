package g5;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stand-in for kotlinx.coroutines' MainDispatcherLoader under its short name: a is the main dispatcher when it is Android's (c5.e), else null. */
public final class n_2 {
    public static final c5.e a;

    static {
        MainCoroutineDispatcher main = Dispatchers.getMain();
        a = main instanceof c5.e ? (c5.e) main : null;
    }

    private n_2() {}
}
