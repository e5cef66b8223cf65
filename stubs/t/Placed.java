package t;

/** The layout stand-in's record of a placing or sizing modifier; it shows nothing, so it prints nothing. */
public final class Placed implements v0.l_2 {
    public final String kind;
    public final Object value;

    public Placed(String kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override public String toString() { return ""; }
}
