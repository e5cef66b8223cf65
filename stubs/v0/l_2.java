package v0;

import java.util.List;

/**
 * Stand-in for Modifier under its short name: c is then. Each element says what it shows through
 * toString (empty for elements that only place or size the node).
 */
public interface l_2 {
    default l_2 c(l_2 other) {
        if (other == i_2.a) return this;
        if (this == i_2.a) return other;
        l_2 first = this;
        return new l_2() {
            @Override public void b(List<l_2> out) { first.b(out); other.b(out); }
            // The chain always prints as empty, unlike Compose's CombinedModifier, which lists its
            // elements.
            @Override public String toString() { return ""; }
        };
    }

    /** Adds the elements of this modifier to out. */
    default void b(List<l_2> out) { out.add(this); }
}
