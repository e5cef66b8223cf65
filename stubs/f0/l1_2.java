package f0;

/** Stand-in for a CompositionLocalMap under its short name: the runtime's map, as a node keeps it. */
public final class l1_2 {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public l1_2(androidx.compose.runtime.CompositionLocalMap real) { this.real = real; }

    @Override
    public boolean equals(Object other) { return other instanceof l1_2 && ((l1_2) other).real.equals(real); }

    @Override
    public int hashCode() { return real.hashCode(); }
}
