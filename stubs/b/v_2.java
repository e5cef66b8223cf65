package b;

/** Stand-in for one registration of an on-back-pressed callback under its short name: e its own enabled flag, f sets it active, e() removes it. */
public class v_2 {
    public boolean e;
    boolean active;
    private final OnBackPressedDispatcher dispatcher;
    final w_2 callback;

    v_2(OnBackPressedDispatcher dispatcher, w_2 callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    public void f(boolean active) { this.active = active; }

    public void e() { dispatcher.registrations.remove(this); }
}
