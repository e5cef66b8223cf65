package f;

/**
 * Stand-in for androidx.activity's ActivityResultLauncher under its short name (no androidx.activity is served),
 * for the StartActivityForResult contract: a(intent) is launch, started with startActivityForResult on the
 * activity; the result comes back to the activity's onActivityResult with the request code.
 */
public final class f_2 {
    public final android.app.Activity activity;
    public final int requestCode;

    public f_2(android.app.Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /**
     * Launches with startActivityForResult itself, so the result reaches the activity's
     * onActivityResult. The androidx launcher instead delivers it to the callback registered with
     * that launcher.
     */
    public void a(Object input) { activity.startActivityForResult((android.content.Intent) input, requestCode); }
}
