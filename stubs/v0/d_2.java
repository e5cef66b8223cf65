package v0;

/** Stand-in for Alignment under its short name: a named place in a box. */
public class d_2 {
    public final String name;

    public d_2(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
