package app.pet.ui;

import app.update.BallFrame;
import app.util.AppUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 only sets the layer alpha from the frame. Other modes draw the ball and its trail.
 */
public final class SparkleCanvasDrawer implements Function1 {
    public final int mode;
    public final BallFrame sparkleStyle;

    public SparkleCanvasDrawer(BallFrame ballFrame, int mode) { this.mode = mode; this.sparkleStyle = ballFrame; }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                c1.h0_2 layerScope = (c1.h0_2) obj;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                layerScope.c(sparkleStyle.ballAlpha);
                return Unit.INSTANCE;
            }

            default: {
                e1.e drawScope = (e1.e) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                BallFrame style = sparkleStyle;
                float centerXFraction = style.ballX;
                // Size is packed with width in the high 32 bits and height in the low 32 bits. A
                // 200×100 canvas with fractions 0.5 puts the centre at (100, 50).
                float centerX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * centerXFraction;
                float centerYFraction = style.ballY;
                float centerY = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * centerYFraction;
                // Offsets are packed as x bits in the high and y bits in the low half.
                long offset = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                // The unit is 3.8% of the shorter side; for example, 100 gives 3.8.
                float min = Math.min(Float.intBitsToFloat((int) (drawScope.d() >> 32)),
                        Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL))) * 0.038f;
                // Three trail dots sit behind the centre along the negative velocity, spaced 0.9
                // units apart, with the first at 0.9.
                for (int i = 0; i < 3; i++) {
                    int i2 = i + 1;
                    float offsetY = i2 * min * 0.9f;
                    long trailColor = c1.p_2.c(4290375396L);
                    float trailAlpha = style.trailAlpha;
                    float position = i;
                    long accent = c1.r_2.b(DrawUtils.lerpScaled(position, 0.07f, 0.32f, trailAlpha), trailColor);
                    float trailRadius = DrawUtils.lerpScaled(position, 0.12f, 0.88f, min);
                    float trailX = Float.intBitsToFloat((int) (offset >> 32)) - style.ballDirectionX * offsetY;
                    float trailY = Float.intBitsToFloat((int) (offset & 0xffffffffL)) - style.ballDirectionY * offsetY;
                    long trailXBits = Float.floatToRawIntBits(trailX);
                    e1.e.N(drawScope, accent, trailRadius, Float.floatToRawIntBits(trailY) & 0xffffffffL | trailXBits << 32, null, 120);
                }
                // This 28%-alpha circle of radius 1.06 units, offset by 0.65 units, is drawn
                // before the body so the body covers it.
                e1.e.N(drawScope, c1.r_2.b(0.28f, c1.r_2.b), 1.06f * min,
                        b1.b_2.e(offset,
                        (long) Float.floatToRawIntBits(0.0f) << 32
                        | Float.floatToRawIntBits(0.65f * min) & 0xffffffffL), null, 120);
                c1.r_2[] colors = new c1.r_2[3];
                colors[0] = new c1.r_2(c1.r_2.c);
                colors[1] = new c1.r_2(c1.p_2.c(4293389544L));
                colors[2] = new c1.r_2(c1.p_2.c(4287666840L));
                List list = AppUtils.listOf(colors);
                long highlightXBits = Float.floatToRawIntBits(0.3f * min);
                // The gradient centre is shifted by (0.3, 0.32) units from the ball centre, with a
                // radius of 1.35 units.
                long highlightCenter = b1.b_2.d(offset, Float.floatToRawIntBits(min * 0.32f) & 0xffffffffL | highlightXBits << 32);
                drawScope.g(new c1.f0_2(list, highlightCenter, 1.35f * min), min, offset, e1.g.b);
                float spotDistance = 0.34f * min;
                for (int i3 = 0; i3 < 5; i3++) {
                    // Five spots are spaced 0.4π (72°) apart and turned by the frame's rotation in
                    // degrees. Each sits 0.34 units out with radius 0.56 of that distance.
                    double angle = i3 * 3.141592653589793d * 0.4d + style.ballRotationDegrees * 3.141592653589793d / 180.0d;
                    long spotColor = c1.p_2.c(4280692786L);
                    float cos = (float) Math.cos(angle);
                    float sin = (float) Math.sin(angle);
                    long cosBits = Float.floatToRawIntBits(cos);
                    e1.e.N(drawScope, spotColor, 0.56f * spotDistance,
                            b1.b_2.e(offset, b1.b_2.f(spotDistance, Float.floatToRawIntBits(sin) & 0xffffffffL | cosBits << 32)), null,
                            120);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
