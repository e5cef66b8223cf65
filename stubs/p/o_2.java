package p;

/** Stand-in for foundation's BackgroundNode under its short name: s the shape, x its last outline. */
public final class o_2 {
    public final c1.k0_2 s;
    public c1.Outline x;

    public o_2(c1.k0_2 shape) { this.s = shape; }
}
