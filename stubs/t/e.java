package t;

/** Stand-in for the Arrangement constants under their short names. */
public final class e {
    public static final m_2 a = new m_2("Top");
    public static final m_2 c = new m_2("SpaceEvenly");
}
