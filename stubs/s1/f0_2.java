package s1;

/** Stand-in for Compose UI's LayoutNodeDrawScope under its short name: a density, d the draw scope it draws through. */
public final class f0_2 extends n2.c_2 {
    public final e1.e d;
    private final int layoutDirection;

    public f0_2(e1.e drawScope, float density, int layoutDirection) {
        super(density);
        this.d = drawScope;
        this.layoutDirection = layoutDirection;
    }

    public int getLayoutDirection() { return layoutDirection; }
}
