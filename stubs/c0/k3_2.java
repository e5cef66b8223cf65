package c0;

/**
 * Stand-in for material3's Typography under its short name: a-c display, d-f headline, g-i title, j-l body, m-o label
 * (large, medium, small), then their emphasized twins in the same order (p-r, s-u, v-x, y-A, B-D).
 */
public final class k3_2 {
    /**
     * All thirty are identical no-argument instances; material3 gives each role its own size.
     */
    public final c2.j0_2 a = new c2.j0_2(), b = new c2.j0_2(), c = new c2.j0_2(), d = new c2.j0_2(), e = new c2.j0_2(),
            f = new c2.j0_2(), g = new c2.j0_2(), h = new c2.j0_2(), i = new c2.j0_2(), j = new c2.j0_2(), k = new c2.j0_2(),
            l = new c2.j0_2(), m = new c2.j0_2(), n = new c2.j0_2(), o = new c2.j0_2(), p = new c2.j0_2(), q = new c2.j0_2(),
            r = new c2.j0_2(), s = new c2.j0_2(), t = new c2.j0_2(), u = new c2.j0_2(), v = new c2.j0_2(), w = new c2.j0_2(),
            x = new c2.j0_2(), y = new c2.j0_2(), z = new c2.j0_2(), A = new c2.j0_2(), B = new c2.j0_2(), C = new c2.j0_2(),
            D = new c2.j0_2();
}
