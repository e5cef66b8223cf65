package z2;

/** Stand-in for ViewCompat's insets listener setter under its short name (dead library code): b sets the view's OnApplyWindowInsetsListener. */
public final class k_2 {
    private k_2() {}

    public static void b(android.view.View view, android.view.View.OnApplyWindowInsetsListener listener) { view.setOnApplyWindowInsetsListener(listener); }
}
