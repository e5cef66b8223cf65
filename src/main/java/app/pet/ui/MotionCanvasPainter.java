/*
 * Draws one canvas frame of a long-press motion scene from values captured at construction:
 * playback, frame, offsets, direction, four colors, a release plan, the interaction and a progress
 * holder. invoke picks a background by the motion's ordinal. Ordinals 0 and 1 delegate to
 * MotionScenes, 2 to 5 are painted inline with paths, circles and gradients, and any other ordinal
 * throws. After the background it draws the figure and then the effects, so both sit above the
 * scene. Canvas width and height are re-read from scope.d() at each use, so every shape scales
 * with the canvas.
 */
package app.pet.ui;

import app.update.LongPressFrame;
import app.update.LongPressMotion;
import app.update.LongPressPlayback;
import app.update.LongPressReleasePlan;
import app.util.AppUtils;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Offsets and sizes are packed into one long: x in the high 32 bits, y in the low 32 bits.
public final class MotionCanvasPainter implements Function1 {
    public final LongPressPlayback playback;
    public final LongPressFrame frame;
    /**
     * Only its sign is tested inline: it picks the glow side and the cloud drift direction in
     * scene 5, and it is also handed to MotionScenes.
     */
    public final float direction;
    /**
     * Added to 0.5 and multiplied by the width, so 0 places a center in the middle of the canvas.
     */
    public final float offsetX;
    public final float offsetY;
    public final long primaryColor;
    public final long secondaryColor;
    public final long surfaceColor;
    public final long backgroundColor;
    public final LongPressReleasePlan plan;
    public final ActiveLongPressInteraction interaction;
    /**
     * Read only after the interaction is released.
     */
    public final n.c_2 progress;

    public MotionCanvasPainter(LongPressPlayback playback, LongPressFrame frame, float direction, float offsetX, float offsetY, long primaryColor, long secondaryColor, long surfaceColor, long backgroundColor, LongPressReleasePlan plan, ActiveLongPressInteraction interaction, n.c_2 progress) {
        this.playback = playback;
        this.frame = frame;
        this.direction = direction;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.surfaceColor = surfaceColor;
        this.backgroundColor = backgroundColor;
        this.plan = plan;
        this.interaction = interaction;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        e1.e scope = (e1.e) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        LongPressPlayback playback = this.playback;
        LongPressMotion motion = playback.motion;
        Intrinsics.checkNotNullParameter(motion, "motion");
        LongPressFrame frame = this.frame;
        // Drives every time-based motion below: ray and spoke rotation, the pulse, drop positions
        // and cloud drift.
        float phase = frame.progress;
        int ordinal = motion.ordinal();
        float direction = this.direction;
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        long primaryColor = this.primaryColor;
        long secondaryColor = this.secondaryColor;
        long surfaceColor = this.surfaceColor;
        long backgroundColor = this.backgroundColor;
        LongPressReleasePlan plan = this.plan;
        // Switching on the enum ordinal ties each case to declaration order, so reordering
        // LongPressMotion constants changes which scene is drawn.
        switch (ordinal) {
            case 0:
                MotionScenes.drawSpinTossScene(scope, frame, offsetX, offsetY, primaryColor, secondaryColor, backgroundColor);
                break;
            case 1:
                MotionScenes.drawShotPutScene(scope, frame, direction, primaryColor, secondaryColor, backgroundColor);
                break;
            case 2: {
                // Radial glow with rings, rotating rays and pulsing spokes around the offset center.
                c1.r_2[] glowColors = new c1.r_2[3];
                long innerGlow = c1.p_2.c(4280828490L);
                glowColors[0] = new c1.r_2(innerGlow);
                glowColors[1] = new c1.r_2(backgroundColor);
                long edgeGlow = c1.p_2.c(4278390033L);
                glowColors[2] = new c1.r_2(edgeGlow);
                List colors = AppUtils.listOf(glowColors);
                float width = Float.intBitsToFloat((int) (scope.d() >> 32));
                // Center fractions: offsetX 0.25 on a 400-wide canvas gives 0.75 × 400 = 300 as
                // the center x.
                float centerFractionX = offsetX + 0.5F;
                float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
                float centerFractionY = offsetY + 0.5F;
                long gradientXBits = Float.floatToRawIntBits(width * centerFractionX);
                // Packs the gradient center with x in the high half, matching the packing rule
                // above.
                long gradientCenter = Float.floatToRawIntBits(height * centerFractionY) & 0xffffffffL | gradientXBits << 32;
                long size = scope.d();
                // Masking with 0x7fffffff clears the float sign bit, so the magnitudes of width
                // and height are compared; 400 × 800 gives a radius of 800 × 0.74 = 592.
                float gradientRadius = Math.max(Float.intBitsToFloat((int) (size >> 32 & 0x7fffffffL)),
                        Float.intBitsToFloat((int) (size & 0x7fffffffL))) * 0.74F;
                e1.e.n(scope, new c1.f0_2(colors, gradientCenter, gradientRadius), 0L, 0L, 0.0F, null, 126);
                float centerX = Float.intBitsToFloat((int) (scope.d() >> 32)) * centerFractionX;
                float centerY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * centerFractionY;
                // Same center as the gradient, repacked for the rings, rays and spokes.
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                float baseRadius = DrawUtils.scaleByMinDimension(scope, 0.2F);
                for (int ring = 0; ring < 4; ring++) {
                    // Ring 0 sits at baseRadius and each further ring adds 0.13 × b1.e.b(size), so
                    // the four rings spread outward evenly.
                    float ringRadius = b1.e.b(scope.d()) * ring * 0.13F + baseRadius;
                    // Rings alternate colors: even rings use primaryColor with 0.14 passed to
                    // c1.r_2.b, odd rings use secondaryColor with 0.1.
                    long ringColor = ring % 2 == 0 ? c1.r_2.b(0.14F, primaryColor) : c1.r_2.b(0.1F, secondaryColor);
                    float ringWidth = DrawUtils.scaleByMinDimension(scope, 0.005F);
                    e1.e.N(scope, ringColor, ringRadius, center, new e1.h_2(ringWidth, null, 30), 104);
                }
                for (int ray = 0; ray < 24; ray++) {
                    // The 24 rays are 2π/24 (15°) apart, and each unit increase of phase turns the
                    // whole fan by 5π, two and a half turns.
                    float angle = phase * 3.1415927F * 5.0F + ray / 24.0F * 3.1415927F * 2.0F;
                    float innerRadius = 1.35F * baseRadius;
                    float minDimension = b1.e.b(scope.d());
                    // Rays 0, 3, 6 … (8 of the 24) have kind 0 and are drawn longer (0.07 versus
                    // 0.035), thicker and stronger in primaryColor; the rest use secondaryColor.
                    int kind = ray % 3;
                    float outerRadius = minDimension * (kind == 0 ? 0.07F : 0.035F) + innerRadius;
                    long rayColor = kind == 0 ? c1.r_2.b(0.52F, primaryColor) : c1.r_2.b(0.25F, secondaryColor);
                    double angleRad = angle;
                    float innerX = (float) Math.cos(angleRad) * innerRadius;
                    float innerY = (float) Math.sin(angleRad) * innerRadius;
                    // Ray start is the center combined through b1.b_2.e with the packed inner
                    // point at 1.35 × baseRadius along the angle.
                    long rayStart = b1.b_2.e(center,
                            (long) Float.floatToRawIntBits(innerX) << 32 | Float.floatToRawIntBits(innerY) & 0xffffffffL);
                    float outerX = (float) Math.cos(angleRad) * outerRadius;
                    float outerY = (float) Math.sin(angleRad) * outerRadius;
                    e1.e.w(scope, rayColor, rayStart,
                            b1.b_2.e(center,
                            (long) Float.floatToRawIntBits(outerX) << 32 | Float.floatToRawIntBits(outerY) & 0xffffffffL),
                            b1.e.b(scope.d()) * (kind == 0 ? 0.008F : 0.004F), null, 480);
                }
                float pulseSine = (float) Math.sin(phase * 3.141592653589793);
                // sin(phase·π) goes negative for phase between 1 and 2, so it is clamped at 0; at
                // phase 0.5 the pulse is 1 and the spoke factor passed with primaryColor is 0.12.
                float pulse = pulseSine < 0.0F ? 0.0F : pulseSine;
                for (int spoke = 0; spoke < 8; spoke++) {
                    long spokeColor = c1.r_2.b(pulse * 0.12F, primaryColor);
                    // The 8 spokes are π/4 apart and turn by −2π per unit of phase, opposite to
                    // the rays.
                    double spokeAngle = spoke * 3.1415927F / 4.0F - phase * 3.1415927F * 2.0F;
                    float dirX = (float) Math.cos(spokeAngle);
                    float dirY = (float) Math.sin(spokeAngle);
                    long spokeStart = b1.b_2.e(center,
                            b1.b_2.f(1.8F,
                            b1.b_2.f(baseRadius,
                            (long) Float.floatToRawIntBits(dirX) << 32 | Float.floatToRawIntBits(dirY) & 0xffffffffL)));
                    // Recomputes the same cosine and sine as dirX and dirY, packed afresh for the
                    // end point.
                    float endDirX = (float) Math.cos(spokeAngle);
                    float endDirY = (float) Math.sin(spokeAngle);
                    long endDirXBits = Float.floatToRawIntBits(endDirX);
                    long endDirection = Float.floatToRawIntBits(endDirY) & 0xffffffffL | endDirXBits << 32;
                    long spokeSize = scope.d();
                    // The end point combines the center with the direction scaled by the larger
                    // canvas dimension, so spokes run out to or past the edges.
                    e1.e.w(scope, spokeColor, spokeStart,
                            b1.b_2.e(center,
                            b1.b_2.f(Math.max(Float.intBitsToFloat((int) (spokeSize >> 32 & 0x7fffffffL)),
                            Float.intBitsToFloat((int) (spokeSize & 0x7fffffffL))), endDirection)),
                            DrawUtils.scaleByMinDimension(scope, 0.006F), null, 496);
                }
                break;
            }
            case 3: {
                // Sky over ground with wavy lines, a dashed cord toward the release point and scattered dots.
                float horizon = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.31F;
                e1.e.s(scope, c1.p_2.c(4279778370L), 0L, 0L, 0.0F, 126);
                long groundColor = c1.p_2.c(4281477930L);
                long groundTopLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(horizon) & 0xffffffffL;
                float groundWidth = Float.intBitsToFloat((int) (scope.d() >> 32));
                float groundHeight = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - horizon;
                long groundWidthBits = Float.floatToRawIntBits(groundWidth);
                // Ground rectangle: top-left (0, horizon), size (width, height − horizon), packed
                // x-high.
                e1.e.s(scope, groundColor, groundTopLeft,
                        Float.floatToRawIntBits(groundHeight) & 0xffffffffL | groundWidthBits << 32, 0.0F, 120);
                for (int line = 0; line < 5; line++) {
                    int row = line + 1;
                    // Rows 1 to 5 split the ground into sixths: with height 1000 and horizon 310
                    // the lines fall at 425, 540, 655, 770 and 885.
                    float lineY = (Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - horizon) * row / 6.0F + horizon;
                    c1.i_2 linePath = c1.k_2.a();
                    linePath.f(0.0F, lineY);
                    float controlX = Float.intBitsToFloat((int) (scope.d() >> 32)) * 0.25F;
                    float wave = (float) Math.sin((float) line);
                    linePath.c(controlX, Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * wave * 0.018F + lineY,
                            Float.intBitsToFloat((int) (scope.d() >> 32)) * 0.72F,
                            lineY - Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.018F,
                            Float.intBitsToFloat((int) (scope.d() >> 32)),
                            Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.01F + lineY);
                    long lineColor;
                    if (line % 2 == 0) {
                        lineColor = c1.r_2.b(0.1F, primaryColor);
                    } else {
                        lineColor = c1.r_2.b(0.1F, secondaryColor);
                    }
                    float lineWidth = DrawUtils.scaleByMinDimension(scope, 0.008F);
                    e1.e.X(scope, linePath, lineColor, new e1.h_2(lineWidth, null, 30), 52);
                }
                // Cord start uses the same offset-plus-0.5 rule as the glow center.
                float startX = (offsetX + 0.5F) * Float.intBitsToFloat((int) (scope.d() >> 32));
                float startY = (offsetY + 0.5F) * Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
                long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                float reachX = plan.releaseXFraction;
                float reachY = plan.releaseYFraction;
                int startXBits = (int) (start >> 32);
                // End = start + width × releaseXFraction; width 400, offsetX 0 and a fraction of
                // 0.5 give startX 200 and endX 400.
                float endX = Float.intBitsToFloat((int) (scope.d() >> 32)) * reachX + Float.intBitsToFloat(startXBits);
                int startYBits = (int) (start & 0xffffffffL);
                float endY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * reachY + Float.intBitsToFloat(startYBits);
                long endXBits = Float.floatToRawIntBits(endX);
                long end = Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32;
                c1.i_2 cordPath = c1.k_2.a();
                // Both cord ends are drawn 0.12 × b1.e.b(size) below the computed start and end
                // points.
                cordPath.f(Float.intBitsToFloat(startXBits), b1.e.b(scope.d()) * 0.12F + Float.intBitsToFloat(startYBits));
                // Control points sit 35% of the horizontal reach inward from each end, both at 78%
                // of height, which bends the cord toward the lower part of the canvas.
                float control1X = Float.intBitsToFloat((int) (scope.d() >> 32)) * reachX * 0.35F + Float.intBitsToFloat(startXBits);
                float control1Y = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.78F;
                int endXRaw = (int) (end >> 32);
                float control2X = Float.intBitsToFloat(endXRaw) - Float.intBitsToFloat((int) (scope.d() >> 32)) * reachX * 0.35F;
                float control2Y = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.78F;
                float cordEndX = Float.intBitsToFloat(endXRaw);
                float cordEndY = Float.intBitsToFloat((int) (end & 0xffffffffL));
                cordPath.c(control1X, control1Y, control2X, control2Y, cordEndX, b1.e.b(scope.d()) * 0.12F + cordEndY);
                long cordColor = c1.p_2.c(4279702806L);
                float cordWidth = DrawUtils.scaleByMinDimension(scope, 0.12F);
                // The cord is stroked twice: first a wide solid stroke, then a narrower dashed
                // stroke over it.
                e1.e.X(scope, cordPath, cordColor, new e1.h_2(cordWidth, null, 26), 52);
                // The dash strength scales with frame.alpha, so frame.alpha 0 yields a factor of 0
                // for the dashes, while the solid cord below keeps its fixed color.
                long dashColor = c1.r_2.b(frame.alpha * 0.46F, secondaryColor);
                float dashWidth = DrawUtils.scaleByMinDimension(scope, 0.012F);
                c1.j_2 dashEffect = c1.e0_2.a(new float[]{DrawUtils.scaleByMinDimension(scope, 0.04F), DrawUtils.scaleByMinDimension(scope, 0.025F)});
                e1.e.X(scope, cordPath, dashColor, new e1.h_2(dashWidth, dashEffect, 10), 52);
                for (int dot = 0; dot < 18; dot++) {
                    float areaWidth = Float.intBitsToFloat((int) (scope.d() >> 32));
                    // Integer arithmetic runs before the division; dot 5 gives 145 % 97 = 48, so x
                    // = 0.48 × width. Positions are fixed and identical on every frame.
                    float dotX = dot * 29 % 97 / 100.0F * areaWidth;
                    float groundSpan = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - horizon;
                    // y fractions range from 0.08 to 0.90 of the ground band; dot 5 gives 85 % 83
                    // = 2, so 0.02 + 0.08 = 0.10 below the horizon.
                    float dotY = (dot * 17 % 83 / 100.0F + 0.08F) * groundSpan + horizon;
                    long dotColor;
                    // Even dots use primaryColor with 0.15 passed to c1.r_2.b, odd dots
                    // secondaryColor with 0.13.
                    if (dot % 2 == 0) {
                        dotColor = c1.r_2.b(0.15F, primaryColor);
                    } else {
                        dotColor = c1.r_2.b(0.13F, secondaryColor);
                    }
                    float minDimension = b1.e.b(scope.d());
                    // dot % 3 cycles 0, 1, 2 into DrawUtils.lerpAdd, giving three radius classes.
                    float dotRadius = DrawUtils.lerpAdd(dot % 3, 0.004F, 0.006F, minDimension);
                    long dotXBits = Float.floatToRawIntBits(dotX);
                    e1.e.N(scope, dotColor, dotRadius, Float.floatToRawIntBits(dotY) & 0xffffffffL | dotXBits << 32, null, 120);
                }
                break;
            }
            case 4: {
                // Falling drops over a vertical gradient, with faint waves across the width.
                c1.r_2[] skyColors = new c1.r_2[3];
                long topColor = c1.p_2.c(4279647062L);
                skyColors[0] = new c1.r_2(topColor);
                long middleColor = c1.p_2.c(4278991684L);
                skyColors[1] = new c1.r_2(middleColor);
                skyColors[2] = new c1.r_2(backgroundColor);
                e1.e.n(scope, c1.e0_2.b(AppUtils.listOf(skyColors), 0.0F, 0.0F, 14), 0L, 0L, 0.0F, null, 126);
                for (int drop = 0; drop < 18; drop++) {
                    float width = Float.intBitsToFloat((int) (scope.d() >> 32));
                    // x fractions run from 0.06 to 0.94, keeping drops inside the width.
                    float dropX = (drop * 31 % 89 / 100.0F + 0.06F) * width;
                    // Start fraction 1.12 − (drop·13 % 94)/100, reduced by a speed of 0.28 +
                    // 0.05·(drop % 4) times phase. Java % keeps the sign, so adding 1.18 and
                    // applying % again wraps the result into [0, 1.18). Drop 2 at phase 1: 1.12 −
                    // 0.26 − 0.38 = 0.48. Values above 1 place a drop below the bottom edge.
                    float dropFraction = ((1.12F - drop * 13 % 94 / 100.0F - (drop % 4 * 0.05F + 0.28F) * phase) % 1.18F
                            + 1.18F) % 1.18F;
                    float minDimension = b1.e.b(scope.d());
                    float dropRadius = DrawUtils.lerpAdd(drop % 5, 0.009F, 0.018F, minDimension);
                    long baseColor;
                    if (drop % 2 == 0) {
                        baseColor = primaryColor;
                    } else {
                        baseColor = secondaryColor;
                    }
                    // Each drop is drawn three times: a faint fill, a stroked outline with the
                    // same radius, and a small circle of 0.13 × radius offset up and left.
                    long fillColor = c1.r_2.b(0.08F, baseColor);
                    float fillY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * dropFraction;
                    long dropXBits = Float.floatToRawIntBits(dropX);
                    e1.e.N(scope, fillColor, dropRadius, Float.floatToRawIntBits(fillY) & 0xffffffffL | dropXBits << 32, null, 120);
                    long outlineColor = c1.r_2.b(0.28F, baseColor);
                    float outlineY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * dropFraction;
                    long outlineCenter = (long) Float.floatToRawIntBits(dropX) << 32
                            | Float.floatToRawIntBits(outlineY) & 0xffffffffL;
                    float outlineWidth = DrawUtils.scaleByMinDimension(scope, 0.0035F);
                    e1.e.N(scope, outlineColor, dropRadius, outlineCenter, new e1.h_2(outlineWidth, null, 30), 104);
                    long highlightColor = c1.r_2.b(0.32F, c1.r_2.c);
                    // The highlight sits 0.3 × radius above and 0.34 × radius left of the drop
                    // center.
                    float highlightY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * dropFraction - dropRadius * 0.3F;
                    long highlightXBits = Float.floatToRawIntBits(dropX - dropRadius * 0.34F);
                    e1.e.N(scope, highlightColor, dropRadius * 0.13F,
                            Float.floatToRawIntBits(highlightY) & 0xffffffffL | highlightXBits << 32, null, 120);
                }
                for (int wave = 0; wave < 3; wave++) {
                    float waveY = DrawUtils.lerpAdd(wave, 0.24F, 0.18F, Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)));
                    c1.i_2 wavePath = c1.k_2.a();
                    // Wave paths start at −10% and end at 110% of the width, so their ends lie off
                    // the canvas.
                    wavePath.f(-Float.intBitsToFloat((int) (scope.d() >> 32)) * 0.1F, waveY);
                    wavePath.c(Float.intBitsToFloat((int) (scope.d() >> 32)) * 0.22F,
                            Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.035F + waveY,
                            Float.intBitsToFloat((int) (scope.d() >> 32)) * 0.58F,
                            waveY - Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.035F,
                            Float.intBitsToFloat((int) (scope.d() >> 32)) * 1.1F, waveY);
                    long waveColor = c1.r_2.b(0.045F, c1.r_2.c);
                    float waveWidth = DrawUtils.scaleByMinDimension(scope, 0.006F);
                    e1.e.X(scope, wavePath, waveColor, new e1.h_2(waveWidth, null, 30), 52);
                }
                break;
            }
            case 5: {
                // Night gradient with a glow, drifting clouds and a hill silhouette.
                c1.r_2[] nightColors = new c1.r_2[3];
                long topColor = c1.p_2.c(4279982196L);
                nightColors[0] = new c1.r_2(topColor);
                long middleColor = c1.p_2.c(4281498246L);
                nightColors[1] = new c1.r_2(middleColor);
                long bottomColor = c1.p_2.c(4294098553L);
                nightColors[2] = new c1.r_2(bottomColor);
                e1.e.n(scope, c1.e0_2.b(AppUtils.listOf(nightColors), 0.0F, 0.0F, 14), 0L, 0L, 0.0F, null, 126);
                // The glow sits at 82% of the width while direction is positive, and at 18%
                // otherwise. The large faint circle is drawn before the small strong one so the
                // core stays on top.
                float glowX = Float.intBitsToFloat((int) (scope.d() >> 32)) * (direction > 0.0F ? 0.82F : 0.18F);
                float glowY = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.18F;
                long glowCenter = (long) Float.floatToRawIntBits(glowX) << 32
                        | Float.floatToRawIntBits(glowY) & 0xffffffffL;
                e1.e.N(scope, c1.r_2.b(0.16F, primaryColor), DrawUtils.scaleByMinDimension(scope, 0.18F), glowCenter, null, 120);
                e1.e.N(scope, c1.r_2.b(0.76F, primaryColor), DrawUtils.scaleByMinDimension(scope, 0.08F), glowCenter, null, 120);
                for (int cloud = 0; cloud < 7; cloud++) {
                    float index = cloud;
                    float cloudX = Float.intBitsToFloat((int) (scope.d() >> 32))
                            * ((index * 0.19F + (0.013F * index + 0.18F) * phase * direction + 1.2F) % 1.2F - 0.1F);
                    float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
                    float cloudY = DrawUtils.lerpAdd(cloud % 4, 0.15F, 0.16F, height);
                    long cloudXBits = Float.floatToRawIntBits(cloudX);
                    long cloudCenter = Float.floatToRawIntBits(cloudY) & 0xffffffffL | cloudXBits << 32;
                    float minDimension = b1.e.b(scope.d());
                    // cloud % 3 gives three cloud sizes, and cloud % 4 above gives four height
                    // rows, so size and row combine differently across the seven clouds.
                    float cloudSize = DrawUtils.lerpAdd(cloud % 3, 0.014F, 0.055F, minDimension);
                    long cloudColor = c1.r_2.b(0.36F, surfaceColor);
                    float halfHeight = 0.45F * cloudSize;
                    // The body rectangle sits at the center offset through b1.b_2.d by (1.25·size,
                    // 0.45·size) and is 2.5·size wide and 0.9·size tall.
                    long bodyTopLeft = b1.b_2.d(cloudCenter,
                            (long) Float.floatToRawIntBits(1.25F * cloudSize) << 32
                            | Float.floatToRawIntBits(halfHeight) & 0xffffffffL);
                    int bodyWidthBits = Float.floatToRawIntBits(2.5F * cloudSize);
                    e1.e.D(scope, cloudColor, bodyTopLeft,
                            Float.floatToRawIntBits(cloudSize * 0.9F) & 0xffffffffL
                            | (long) bodyWidthBits << 32, null, 120);
                    // Two circles of radii 0.62·size and 0.78·size are added at different offsets
                    // from the center, all in the same cloudColor.
                    e1.e.N(scope, cloudColor, cloudSize * 0.62F,
                            b1.b_2.d(cloudCenter,
                            (long) Float.floatToRawIntBits(halfHeight) << 32
                            | Float.floatToRawIntBits(cloudSize * 0.35F) & 0xffffffffL), null, 120);
                    long puffXBits = Float.floatToRawIntBits(cloudSize * 0.18F);
                    e1.e.N(scope, cloudColor, cloudSize * 0.78F,
                            b1.b_2.e(cloudCenter, Float.floatToRawIntBits(-cloudSize * 0.43F) & 0xffffffffL | puffXBits << 32),
                            null, 120);
                }
                c1.i_2 hillPath = c1.k_2.a();
                // The hill outline starts at the bottom-left corner, rises to 88% of height on the
                // left edge, crosses with two curves to 78% on the right edge, then drops to the
                // bottom-right corner.
                hillPath.f(0.0F, Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)));
                hillPath.e(0.0F, Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.88F);
                hillPath.c(Float.intBitsToFloat((int) (scope.d() >> 32)) * 0.24F,
                        0.75F * Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)),
                        0.42F * Float.intBitsToFloat((int) (scope.d() >> 32)),
                        0.96F * Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)),
                        Float.intBitsToFloat((int) (scope.d() >> 32)) * 0.62F,
                        0.83F * Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)));
                hillPath.c(Float.intBitsToFloat((int) (scope.d() >> 32)) * 0.78F,
                        Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.72F,
                        Float.intBitsToFloat((int) (scope.d() >> 32)) * 0.9F,
                        Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.88F,
                        Float.intBitsToFloat((int) (scope.d() >> 32)),
                        Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) * 0.78F);
                hillPath.e(Float.intBitsToFloat((int) (scope.d() >> 32)),
                        Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)));
                hillPath.b();
                // No stroke argument is passed, so the hill uses the variant with null in that
                // slot and secondaryColor with 0.34.
                e1.e.X(scope, hillPath, c1.r_2.b(0.34F, secondaryColor), null, 60);
                break;
            }
            default:
                // Any ordinal above 5 throws, so a new LongPressMotion constant needs its own case
                // here.
                throw new NoWhenBranchMatchedException();
        }
        // Figure and effects are drawn after the scene so they layer over it, and effects come
        // last, above the figure.
        LongPressMotion currentMotion = playback.motion;
        ActiveLongPressInteraction interaction = this.interaction;
        // progress is only read when interaction.released is true; otherwise the figure gets 0.
        MotionScenes.drawFigure(scope, currentMotion, interaction.control, plan, offsetX, offsetY,
                interaction.released ? ((Number) this.progress.c()).floatValue() : 0.0F, primaryColor, secondaryColor);
        // Gets the same plan, offsets and colors as the scene, plus surfaceColor.
        MotionScenes.drawEffects(scope, playback.motion, frame, direction, offsetX, offsetY, primaryColor, secondaryColor, surfaceColor, plan);
        return Unit.INSTANCE;
    }
}
