package b;

/** Stand-in for one registration of an on-back-pressed callback under its short name: e its own enabled flag, f sets it active, e() removes it. */
public class v_2 {
    public boolean e;
    private boolean active;
    private boolean removed;

    public void f(boolean active) { this.active = active; }

    public void e() { removed = true; }
}
