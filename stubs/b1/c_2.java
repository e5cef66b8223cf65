package b1;

/** Stand-in for Compose UI's Rect under its short name: left, top, right and bottom. */
public final class c_2 {
    /**
     * Private here; Compose's Rect exposes these.
     */
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public c_2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
