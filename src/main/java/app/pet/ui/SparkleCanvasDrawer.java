/*
 * Draws a ball from a BallFrame in one of two modes. Mode 0 only sets the layer alpha from
 * ballAlpha, while any other mode paints on a canvas. The canvas path places the ball at ballX and
 * ballY fractions of the two halves of drawScope.d(). It then draws three trailing dots against
 * the ball's direction, a translucent dot offset in y, a gradient-filled body, and five spots that
 * turn with ballRotationDegrees. Every size scales from one unit.
 */
package app.pet.ui;

import app.update.BallFrame;
import app.util.AppUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SparkleCanvasDrawer implements Function1 {
    public final int mode;
    public final BallFrame ballFrame;

    public SparkleCanvasDrawer(BallFrame ballFrame, int mode) { this.mode = mode; this.ballFrame = ballFrame; }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                c1.h0_2 layerScope = (c1.h0_2) obj;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                layerScope.c(ballFrame.ballAlpha);
                return Unit.INSTANCE;
            }

            default: {
                e1.e drawScope = (e1.e) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                BallFrame frame = ballFrame;
                float centerXFraction = frame.ballX;
                // x is the raw float bits in the high 32 bits of the packed value and y is in the
                // low 32. ballX and ballY scale each half to place the centre.
                float centerX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * centerXFraction;
                float centerYFraction = frame.ballY;
                float centerY = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * centerYFraction;
                // Offsets are packed as x bits in the high and y bits in the low half.
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                // unit is 0.038 of the smaller half; for example, halves of 500 and 300 give 300 ×
                // 0.038 = 11.4.
                float unit = Math.min(Float.intBitsToFloat((int) (drawScope.d() >> 32)),
                        Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL))) * 0.038f;
                for (int i = 0; i < 3; i++) {
                    int step = i + 1;
                    // The dots sit 0.9, 1.8 and 2.7 units behind the centre, since the direction
                    // is subtracted, so the trail lies opposite the ball's travel.
                    float trailDistance = step * unit * 0.9f;
                    long trailColor = c1.p_2.c(4290375396L);
                    float trailAlpha = frame.trailAlpha;
                    float trailIndex = i;
                    // Alpha and radius both come from DrawUtils.lerpScaled over trail index 0..2,
                    // scaled by trailAlpha and unit respectively.
                    long dotColor = c1.r_2.b(DrawUtils.lerpScaled(trailIndex, 0.07f, 0.32f, trailAlpha), trailColor);
                    float trailRadius = DrawUtils.lerpScaled(trailIndex, 0.12f, 0.88f, unit);
                    float trailX = Float.intBitsToFloat((int) (center >> 32)) - frame.ballDirectionX * trailDistance;
                    float trailY = Float.intBitsToFloat((int) (center & 0xffffffffL)) - frame.ballDirectionY * trailDistance;
                    long trailXBits = Float.floatToRawIntBits(trailX);
                    // The trail position is repacked with x in the high bits, matching center.
                    e1.e.N(drawScope, dotColor, trailRadius, Float.floatToRawIntBits(trailY) & 0xffffffffL | trailXBits << 32, null, 120);
                }
                e1.e.N(drawScope, c1.r_2.b(0.28f, c1.r_2.b), 1.06f * unit,
                        b1.b_2.e(center,
                        (long) Float.floatToRawIntBits(0.0f) << 32
                        | Float.floatToRawIntBits(0.65f * unit) & 0xffffffffL), null, 120);
                c1.r_2[] colors = new c1.r_2[3];
                colors[0] = new c1.r_2(c1.r_2.c);
                colors[1] = new c1.r_2(c1.p_2.c(4293389544L));
                colors[2] = new c1.r_2(c1.p_2.c(4287666840L));
                List gradientColors = AppUtils.listOf(colors);
                // The gradient centre is offset 0.3 unit in x and 0.32 unit in y from the ball
                // centre, with radius 1.35 unit. The body itself is drawn with radius 1 unit.
                long highlightXBits = Float.floatToRawIntBits(0.3f * unit);
                long highlightCenter = b1.b_2.d(center, Float.floatToRawIntBits(unit * 0.32f) & 0xffffffffL | highlightXBits << 32);
                drawScope.g(new c1.f0_2(gradientColors, highlightCenter, 1.35f * unit), unit, center, e1.g.b);
                float spotDistance = 0.34f * unit;
                for (int spot = 0; spot < 5; spot++) {
                    // The spots are 0.4π (72°) apart and all rotate by ballRotationDegrees
                    // converted to radians. Each lies 0.34 unit from the centre with radius 0.56
                    // of that distance, about 0.19 unit.
                    double angle = spot * 3.141592653589793d * 0.4d + frame.ballRotationDegrees * 3.141592653589793d / 180.0d;
                    long spotColor = c1.p_2.c(4280692786L);
                    float cos = (float) Math.cos(angle);
                    float sin = (float) Math.sin(angle);
                    long cosBits = Float.floatToRawIntBits(cos);
                    e1.e.N(drawScope, spotColor, 0.56f * spotDistance,
                            b1.b_2.e(center, b1.b_2.f(spotDistance, Float.floatToRawIntBits(sin) & 0xffffffffL | cosBits << 32)), null,
                            120);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
