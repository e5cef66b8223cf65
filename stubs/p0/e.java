package p0;

import androidx.compose.runtime.internal.ComposableLambda;

/** Stand-in for ComposableLambda under its short name, handing on to the runtime's remembered lambda. */
public final class e implements r4.e, r4.f_2 {
    public final ComposableLambda real;

    public e(ComposableLambda real) { this.real = real; }

    /** Calls the lambda with one parameter. */
    public Object f(Object p1, f0.g0_2 composer, int changed) { return real.invoke(p1, composer.real, changed); }

    @Override
    public Object e(Object composer, Object changed) { return real.invoke(((f0.g0_2) composer).real, (Integer) changed); }

    @Override
    public Object c(Object p1, Object composer, Object changed) { return f(p1, (f0.g0_2) composer, (Integer) changed); }
}
