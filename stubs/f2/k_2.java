package f2;

/** Stand-in for FontWeight under its short name: h Medium, i SemiBold. */
public final class k_2 {
    public static final k_2 h = new k_2(500);
    public static final k_2 i = new k_2(600);
    public final int weight;

    /**
     * Any weight is accepted here, while Compose's FontWeight rejects weights outside 1 to 1000.
     */
    public k_2(int weight) { this.weight = weight; }
}
