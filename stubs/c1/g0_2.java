package c1;

/** Stand-in for Shape under its short name: the shape's name (nothing is drawn or clipped). */
public final class g0_2 implements k0_2 {
    public final String name;

    public g0_2(String name) { this.name = name; }
}
