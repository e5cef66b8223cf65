package z1;

/** Stand-in for semantics Role under its short name: the role's number (3 RadioButton). */
public final class h_2 {
    public final int value;

    public h_2(int value) { this.value = value; }
}
