/*
 * Draws a prop for a long-press motion on a canvas, choosing what to draw by the motion's ordinal.
 * Ordinal 4 draws two elements, through e1.e.N and scope.k. Ordinal 5 draws a closed path and a
 * stroke, rotated by the frame's rotationDegrees about an anchor. Any other motion draws nothing.
 * Position comes from baseX and baseY, shifted by the frame's translation fractions and scaled to
 * the canvas size. Sizes are multiples of a unit from DrawUtils.scaleByMinDimension with 0.12, and
 * transparency is the frame's propAlpha times fixed factors.
 */
package app.pet.ui;

import app.update.LongPressFrame;
import app.update.LongPressMotion;
import app.update.LongPressPlayback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PieceDrawer implements Function1 {
    public final LongPressPlayback playback;
    public final LongPressFrame frame;
    public final float direction;
    public final float baseX;
    public final float baseY;
    public final long lineColor;
    public final long fillColor;

    public PieceDrawer(LongPressPlayback playback, LongPressFrame frame, float direction, float baseX, float baseY,
            long lineColor, long fillColor) {
        this.playback = playback;
        this.frame = frame;
        this.direction = direction;
        this.baseX = baseX;
        this.baseY = baseY;
        this.lineColor = lineColor;
        this.fillColor = fillColor;
    }

    @Override
    public final Object invoke(Object o) {
        long fillColor = this.fillColor;
        e1.e scope = (e1.e) o;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        LongPressMotion motion = this.playback.motion;
        // The size is packed as two floats: width in the high bits, height in the low bits.
        float width = Float.intBitsToFloat((int) (scope.d() >> 32));
        // The 0.5 offsets put a base of 0 at the middle: baseX 0 with no translation on a 400-wide
        // canvas gives an x of 200.
        float x = baseX + 0.5F;
        LongPressFrame frame = this.frame;
        float offsetX = frame.translationXFraction;
        float alpha = frame.propAlpha;
        float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
        float centerY = (this.baseY + 0.5F + frame.translationYFraction) * height;
        // center packs the pixel x and y the same way the size is packed, with x bits high and y
        // bits low.
        long center = (long) Float.floatToRawIntBits((x + offsetX) * width) << 32
                | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        float unit = DrawUtils.scaleByMinDimension(scope, 0.12F);
        int ordinal = motion.ordinal();
        long lineColor = this.lineColor;
        // Ordinals other than 4 and 5 fall through to the final return without drawing.
        if (ordinal != 4) {
            if (ordinal == 5) {
                float direction = this.direction;
                // The anchor combines center with a packed pair of -direction * unit * 0.1 and
                // 1.55 * unit. With unit 48 and direction 1 the pair is (-4.8, 74.4), and the sign
                // of the first value follows -direction.
                long anchor = b1.b_2.e(center,
                        (long) Float.floatToRawIntBits(-direction * unit * 0.1F) << 32
                        | Float.floatToRawIntBits(1.55F * unit) & 0xffffffffL);
                float rotation = frame.rotationDegrees;
                e1.b_2 drawContext = scope.z();
                // previousSize is handed back in the finally block, so the restore there runs even
                // when drawing throws.
                long previousSize = drawContext.o();
                drawContext.n().m();
                // Rotate around the anchor while drawing, then restore the canvas.
                try {
                    c1.q_2 transform = ((e1.b_2) ((c0.w_2) drawContext.a).e).n();
                    int anchorXBits = (int) (anchor >> 32);
                    float pivotX = Float.intBitsToFloat(anchorXBits);
                    int anchorYBits = (int) (anchor & 0xffffffffL);
                    transform.i(pivotX, Float.intBitsToFloat(anchorYBits));
                    transform.c(rotation);
                    transform.i(-Float.intBitsToFloat(anchorXBits), -Float.intBitsToFloat(anchorYBits));
                    c1.i_2 path = c1.k_2.a();
                    float anchorX = Float.intBitsToFloat(anchorXBits);
                    // span carries direction's sign, so every x offset along the path flips with
                    // direction. With direction 1 and unit 48, halfSpan is 45.6.
                    float span = direction * unit;
                    float halfSpan = 0.95F * span;
                    path.f(anchorX - halfSpan, Float.intBitsToFloat(anchorYBits));
                    path.e(Float.intBitsToFloat(anchorXBits) + halfSpan, Float.intBitsToFloat(anchorYBits) - 0.42F * unit);
                    path.e(0.28F * span + Float.intBitsToFloat(anchorXBits), 0.48F * unit + Float.intBitsToFloat(anchorYBits));
                    path.e(Float.intBitsToFloat(anchorXBits) - span * 0.1F, 0.1F * unit + Float.intBitsToFloat(anchorYBits));
                    path.b();
                    // The fill alpha is 0.78 times propAlpha and the stroke below uses 0.56 times
                    // propAlpha; in this branch propAlpha is used as given, without clamping.
                    e1.e.X(scope, path, c1.r_2.b(0.78F * alpha, fillColor), null, 60);
                    long strokeColor = c1.r_2.b(0.56F * alpha, lineColor);
                    long lineStart = b1.b_2.d(anchor,
                            (long) Float.floatToRawIntBits(0.88F * span) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
                    long endXBits = Float.floatToRawIntBits(span * 0.82F);
                    long lineEnd = b1.b_2.e(anchor, Float.floatToRawIntBits(-unit * 0.34F) & 0xffffffffL | endXBits << 32);
                    // The stroke width is 0.035 units, for example 1.68 when unit is 48.
                    float strokeWidth = unit * 0.035F;
                    e1.e.w(scope, strokeColor, lineStart, lineEnd, strokeWidth, null, 496);
                } finally {
                    drawContext.n().j();
                    drawContext.x(previousSize);
                }
                // Returns here so the ordinal 5 branch never reaches the code for ordinal 4.
                return Unit.INSTANCE;
            }
        } else {
            // Only this branch clamps propAlpha to [0, 1]. For example, 1.3 becomes 1 before the
            // 0.52 and 0.74 factors are applied.
            float clampedAlpha = RangesKt.coerceIn(alpha, 0.0F, 1.0F);
            e1.e.N(scope, c1.r_2.b(0.52F * clampedAlpha, lineColor), 1.18F * unit, center,
                    new e1.h_2(0.055F * unit, null, 30), 104);
            long arcColor = c1.r_2.b(clampedAlpha * 0.74F, c1.r_2.c);
            // The size passed alongside this position is 2 * unit on both axes, for example 96 by
            // 96 when unit is 48.
            long arcTopLeft = b1.b_2.d(center,
                    (long) Float.floatToRawIntBits(unit) << 32 | Float.floatToRawIntBits(unit) & 0xffffffffL);
            float arcSize = 2.0F * unit;
            scope.k(arcColor, 205.0F, 72.0F, arcTopLeft,
                    (long) Float.floatToRawIntBits(arcSize) << 32 | Float.floatToRawIntBits(arcSize) & 0xffffffffL,
                    new e1.h_2(0.07F * unit, null, 26));
        }
        return Unit.INSTANCE;
    }
}
