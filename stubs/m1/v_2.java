package m1;

/**
 * Stand-in for the pointerInput modifier element under its short name: it keeps its keys and handler.
 * The stand-in sends no pointer events, so the handler is not started; the element prints nothing.
 */
public final class v_2 implements v0.l_2 {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final androidx.compose.ui.input.pointer.PointerInputEventHandler handler;

    public v_2(Object key1, Object key2, Object[] keys, androidx.compose.ui.input.pointer.PointerInputEventHandler handler, int defaults) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    @Override public String toString() { return ""; }
}
