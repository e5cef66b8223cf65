package n2;

/** Stand-in for Density under its short name: u converts dp to px. */
public class c_2 {
    public final float density;

    public c_2(float density) { this.density = density; }

    public float u(float dp) { return dp * density; }
}
