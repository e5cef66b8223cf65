package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for ComposableLambda under its short name, handing on to the runtime's remembered lambda. */
public final class e implements Function2, Function3 {
    public final ComposableLambda real;

    public e(ComposableLambda real) { this.real = real; }

    /** Calls the lambda with one parameter. */
    public Object f(Object p1, Composer composer, int changed) { return real.invoke(p1, composer, changed); }

    @Override
    public Object invoke(Object composer, Object changed) { return real.invoke((Composer) composer, (Integer) changed); }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) { return f(p1, (Composer) composer, (Integer) changed); }
}
