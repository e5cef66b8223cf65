package f0;

/** Stand-in for a ProvidedValue under its short name. */
public final class p1_2 {
    public final androidx.compose.runtime.ProvidedValue<?> real;

    public p1_2(androidx.compose.runtime.ProvidedValue<?> real) { this.real = real; }
}
