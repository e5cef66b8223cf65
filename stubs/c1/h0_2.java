package c1;

/**
 * Stand-in for GraphicsLayerScope under its short name, and the graphicsLayer modifier element:
 * the block is run on a fresh scope when the screen is read, and the layer prints what it changes.
 */
public final class h0_2 implements v0.l_2 {
    private final kotlin.jvm.functions.Function1 block;
    public float alpha = 1f, translationX, translationY, rotationZ, scaleX = 1f, scaleY = 1f;
    /**
     * Defaults to 0 here, while Compose's graphics layer scope starts transformOrigin at the
     * centre.
     */
    public long transformOrigin;

    public h0_2(kotlin.jvm.functions.Function1 block) { this.block = block; }

    public void c(float value) { alpha = value; }
    public void m(float value) { translationX = value; }
    public void t(float value) { translationY = value; }
    public void e(float value) { rotationZ = value; }
    public void f(float value) { scaleX = value; }
    public void h(float value) { scaleY = value; }
    public void l(long value) { transformOrigin = value; }

    /** The layer as its block sets it now. */
    public h0_2 layer() {
        h0_2 layer = new h0_2(null);
        block.invoke(layer);
        return layer;
    }

    @Override
    public String toString() {
        h0_2 layer = layer();
        StringBuilder out = new StringBuilder();
        if (layer.alpha != 1f) out.append("alpha=").append(layer.alpha);
        if (layer.translationX != 0f || layer.translationY != 0f) out.append(out.length() > 0 ? " " : "").append("moved=(").append(layer.translationX).append(", ").append(layer.translationY).append(")px");
        if (layer.rotationZ != 0f) out.append(out.length() > 0 ? " " : "").append("rotated=").append(layer.rotationZ);
        if (layer.scaleX != 1f || layer.scaleY != 1f) out.append(out.length() > 0 ? " " : "").append("scaled=").append(layer.scaleX);
        return out.toString();
    }
}
