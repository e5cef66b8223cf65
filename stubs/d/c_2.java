package d;

/** Stand-in for BackHandler's back input under its short name: a is the navigation event dispatcher, b the on-back-pressed dispatcher. */
public final class c_2 {
    public final Object a;
    public final Object b;

    public c_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
