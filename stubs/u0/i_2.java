package u0;

/** Stand-in for a slot table location under its short name: a the group, b the slot (null for the group's node). */
public final class i_2 {
    public final int a;
    public final Integer b;

    public i_2(int group, Integer slot) {
        this.a = group;
        this.b = slot;
    }
}
