package e1;

/** Stand-in for the Stroke draw style under its short name: width and path effect. */
public final class h_2 {
    public final float width;
    public final Object pathEffect;

    public h_2(float width, Object pathEffect, int defaults) {
        this.width = width;
        this.pathEffect = pathEffect;
    }
}
