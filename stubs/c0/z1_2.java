package c0;

/**
 * Stand-in for material3's Shapes under its short name: a extraSmall, b small, c medium, d large, e extraLarge,
 * f largeIncreased, g extraLargeIncreased, h extraExtraLarge.
 */
public final class z1_2 {
    public final x.d_2 a, b, c, d, e, f, g, h;

    public z1_2(x.d_2 a, x.d_2 b, x.d_2 c, x.d_2 d, x.d_2 e, x.d_2 f, x.d_2 g, x.d_2 h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
