package i3;

import android.content.Context;

/** Stand-in for emoji2's font-request metadata loader under its short name: it loads the requested font in the given context. */
public final class q_2 {
    private final Context context;
    private final x2.c_2 request;

    public q_2(Context context, x2.c_2 request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
