package androidx.compose.ui.input.pointer;

/** Stand-in for Compose UI's PointerInputEventHandler (not served for Android): the body a pointerInput modifier runs in its scope. */
public interface PointerInputEventHandler {
    Object invoke(m1.s_2 scope, i4.c_2 completion);
}
