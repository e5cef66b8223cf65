package t1;

import android.content.Context;
import android.view.View;

/** Stand-in for Compose UI's host view under its short name. */
public class s_2 extends View {
    public s_2(Context context) { super(context); }
}
