package t;

/** Stand-in for foundation-layout's WindowInsetsHolder under its short name (dead library code): u the count of its users, v its view's insets listener. */
public class i1_2 {
    public int u;
    public android.view.View.OnAttachStateChangeListener v;
}
