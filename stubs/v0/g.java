package v0;

import kotlin.jvm.functions.Function3;

/** Stand-in for ComposedModifier under its short name: the factory that makes the modifier in composition. It shows nothing, so it prints nothing. */
public final class g implements l_2 {
    public final Function3 factory;

    public g(Function3 factory) { this.factory = factory; }

    @Override public String toString() { return ""; }
}
