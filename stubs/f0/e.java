package f0;

/** Stand-in for the type of Composer.Empty under its short name: its one instance (j_2.a) marks an unset slot. */
public final class e {
    e() {}

    @Override public String toString() { return "Empty"; }
}
