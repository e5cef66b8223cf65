package z1;

import kotlin.Function;

/** Stand-in for semantics AccessibilityAction under its short name: a label and the function it runs. */
public final class a_2 {
    public final String label;
    public final Function action;

    public a_2(String label, Function action) {
        this.label = label;
        this.action = action;
    }
}
