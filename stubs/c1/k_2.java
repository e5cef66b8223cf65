package c1;

/** Stand-in for the Path factory under its short name: a() is Path(). */
public final class k_2 {
    private k_2() {}

    public static i_2 a() { return new i_2(); }
}
