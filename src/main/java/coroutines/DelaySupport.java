/*
 * Chooses, once during class initialization, the Delay shared as defaultDelay. Unless the system
 * property kotlinx.coroutines.main.delay parses as true, ignoring case, it uses b5.a0_2.m.
 * Otherwise it uses g5.n_2.a, and falls back to b5.a0_2.m if that is null.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class DelaySupport {
    public static final Delay defaultDelay;

    static {
        // Reading these statics makes sure their classes are initialized first
        int initTrigger = g5.u_2.a;
        String systemProperty = null;
        try {
            // A SecurityException leaves the property null, which takes the b5.a0_2.m path.
            systemProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {
        }
        Delay delay;
        if (systemProperty != null ? !Boolean.parseBoolean(systemProperty) : true) {
            delay = b5.a0_2.m;
        } else {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            c5.e mainDispatcher = g5.n_2.a;
            delay = mainDispatcher;
            c5.e nestedDispatcher = mainDispatcher.i;
            if (delay == null) {
                delay = b5.a0_2.m;
            }
        }
        defaultDelay = delay;
    }
}
