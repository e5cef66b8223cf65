package m2;

/** Stand-in for TextAlign under its short name: the value (3 is Center). */
public final class k_2 {
    public final int value;

    public k_2(int value) { this.value = value; }
}
