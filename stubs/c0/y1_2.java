package c0;

/** Stand-in for material3's shape helpers under their short name: i is the zero corner size (0 dp). */
public final class y1_2 {
    public static final Float i = 0f;

    private y1_2() {}
}
