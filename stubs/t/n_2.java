package t;

/** Stand-in for BoxWithConstraintsScope under its short name: a() maxHeight and b() maxWidth, in dp. */
public final class n_2 {
    public final float maxWidth;
    public final float maxHeight;

    public n_2(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public float a() { return maxHeight; }

    public float b() { return maxWidth; }
}
