package y1;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Compose UI's ComposeScrollCaptureCallback under its short name: a(callback, session, area, cont) is
 * onScrollCaptureImageRequest. The stand-in lays out and draws nothing, so no content is drawn into the session and the
 * area captured is empty.
 */
public final class c_2 {
    public static Object a(c_2 callback, android.view.ScrollCaptureSession session, n2.j_2 area, Continuation cont) {
        return new n2.j_2(area.a, area.b, area.a, area.b);
    }
}
