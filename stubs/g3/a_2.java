package g3;

/** Stand-in for the preferencesDataStore delegate under its short name: a produceMigrations, b scope, c lock, d the store once built. */
public final class a_2 {
    public final r4.c_2 a;
    public final b5.w_2 b;
    public final Object c = new Object();
    public volatile c0.w_2 d;

    public a_2(r4.c_2 produceMigrations, b5.w_2 scope) {
        this.a = produceMigrations;
        this.b = scope;
    }
}
