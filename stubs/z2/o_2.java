package z2;

/** Stand-in for ViewCompat's insets animation setter under its short name (dead library code): a sets the view's WindowInsetsAnimation.Callback. */
public final class o_2 {
    private o_2() {}

    public static void a(android.view.View view, android.view.WindowInsetsAnimation.Callback callback) {
        // Below API 30 this sets nothing, whereas ViewCompat emulates the callback on older
        // versions.
        if (android.os.Build.VERSION.SDK_INT >= 30) view.setWindowInsetsAnimationCallback(callback);
    }
}
