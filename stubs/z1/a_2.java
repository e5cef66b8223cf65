package z1;

/** Stand-in for semantics AccessibilityAction under its short name: a label and the function it runs. */
public final class a_2 {
    public final String label;
    public final e4.c_2 action;

    public a_2(String label, e4.c_2 action) {
        this.label = label;
        this.action = action;
    }
}
