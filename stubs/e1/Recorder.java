package e1;

/** The UI stand-in's DrawScope: a canvas of a size that counts the draw calls made on it and keeps nothing else. */
public final class Recorder implements e {
    private final long size;
    public int calls;

    public Recorder(float width, float height) {
        this.size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    @Override public long d() { return size; }

    @Override public void record() { calls++; }
}
