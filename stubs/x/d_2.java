package x;

/**
 * Stand-in for foundation's CornerBasedShape under its short name: its four corner sizes in dp (top start, top end,
 * bottom end, bottom start); b is copy, where mask marks the corners to keep (their arguments are null).
 */
public final class d_2 implements c1.k0_2 {
    /**
     * The corners are plain dp floats here rather than CornerSize values, so percent corners can't
     * be expressed.
     */
    public final float topStart, topEnd, bottomEnd, bottomStart;

    public d_2(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    public static d_2 b(d_2 shape, Float topStart, Float topEnd, Float bottomEnd, Float bottomStart, int mask) {
        return new d_2((mask & 1) != 0 ? shape.topStart : topStart, (mask & 2) != 0 ? shape.topEnd : topEnd,
                (mask & 4) != 0 ? shape.bottomEnd : bottomEnd, (mask & 8) != 0 ? shape.bottomStart : bottomStart);
    }
}
