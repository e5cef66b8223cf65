package v0;

/** Stand-in for ComposedModifier under its short name: the factory that makes the modifier in composition. It shows nothing, so it prints nothing. */
public final class g implements l_2 {
    public final r4.f_2 factory;

    public g(r4.f_2 factory) { this.factory = factory; }

    @Override public String toString() { return ""; }
}
