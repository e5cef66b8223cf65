package c1;

/** Stand-in for Compose's Outline (a shape's outline at a size, in px): width, height and the corner radius. */
public final class Outline {
    public final float width, height, cornerRadius;

    public Outline(float width, float height, float cornerRadius) {
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
    }
}
