package f2;

import android.content.Context;

/** Stand-in for Compose text's API 31 helper under its short name: a(context) is the configuration's font weight adjustment. */
public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {}

    public int a(Context context) { return context.getResources().getConfiguration().fontWeightAdjustment; }
}
