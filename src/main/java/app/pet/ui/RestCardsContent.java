/*
 * Lays out a two-character rest scene inside a BoxWithConstraints. It chooses portrait or
 * landscape by comparing the two constraint values and maps that choice to a facing and a travel
 * axis. It then builds a PlaygroundFrame from the clock or, when still, from fixed values. The
 * presentation and frame feed a remembered background drawer and two showLabeledIcon calls, one
 * per character, whose icon and description depend on facing. Character size is 46% of the box
 * width in portrait and 42% of its height in landscape.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import app.backhandler.MultiLambda;
import app.motion.MotionMath;
import app.update.PetFacing;
import app.update.PlaygroundFrame;
import app.update.PlaygroundPresentation;
import app.update.RestRoleFrame;
import app.update.Orientation;
import app.update.TravelAxis;
import app.util.AppUtils;
import icu.caladan.pal.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class RestCardsContent implements Function3 {
    public final long timeMillis;
    public final boolean still;

    public RestCardsContent(long timeMillis, boolean still) {
        this.timeMillis = timeMillis;
        this.still = still;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.n_2 boxWithConstraints = (t.n_2) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
        // If the caller has not reported whether the scope changed, the composer is asked, and 4
        // (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxWithConstraints) ? 4 : 2;
        }
        // The body is skipped only when the scope is known to be unchanged ((changed & 19) == 18)
        // and bit 0 does not force execution.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            n2.c_2 density = (n2.c_2) composer.consume(t1.y0_2.h);
            float maxWidth = density.u(boxWithConstraints.b());
            float maxHeight = density.u(boxWithConstraints.a());
            boolean portraitLayout = n2.f_2.a(boxWithConstraints.a(), boxWithConstraints.b()) > 0;
            Orientation orientation = portraitLayout ? Orientation.PORTRAIT : Orientation.LANDSCAPE;
            PlaygroundPresentation presentation;
            int orientationOrdinal = orientation.ordinal();
            // Portrait shows front-facing characters travelling in depth; landscape shows side
            // views travelling horizontally.
            if (orientationOrdinal == 0) {
                presentation = new PlaygroundPresentation(PetFacing.FRONT, TravelAxis.DEPTH);
            } else if (orientationOrdinal == 1) {
                presentation = new PlaygroundPresentation(PetFacing.SIDE, TravelAxis.HORIZONTAL);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            PlaygroundFrame frame;
            // Negative times are clamped to 0, so cycle progress starts at the beginning of the
            // cycle.
            long time = timeMillis < 0L ? 0L : timeMillis;
            int orientationOrdinal2 = orientation.ordinal();
            if (orientationOrdinal2 == 0) {
                if (still) {
                    // When still, the portrait scene is static: it uses fixed frames that do not
                    // depend on the clock.
                    frame = new PlaygroundFrame(0.0f, new RestRoleFrame(0.39f, 0.69f, 0.92f, 0.0f), new RestRoleFrame(0.64f, 0.69f, 0.92f, 0.0f), 0.74f, 0.72f);
                } else {
                    float step = AppUtils.cycleProgress(time, 12000L);
                    // Each character's progress spans the first 90% of the 12000 ms cycle, and
                    // shanshi starts 0.025 of the cycle later. At step 0.5, softstone has 0.5 /
                    // 0.9 ≈ 0.556 and shanshi has 0.475 / 0.9 ≈ 0.528, before clampedSmoothstep
                    // eases both.
                    float softstoneProgress = RangesKt.coerceIn(step / 0.9f, 0.0f, 1.0f);
                    float softstoneDepth = MotionMath.clampedSmoothstep(softstoneProgress);
                    float shanshiProgress = RangesKt.coerceIn((step - 0.025f) / 0.9f, 0.0f, 1.0f);
                    float shanshiDepth = MotionMath.clampedSmoothstep(shanshiProgress);
                    float alpha;
                    // Fade in at the start of the cycle and out at its end.
                    if (step < 0.06f) {
                        // For example, step 0.03 gives alpha 0.5, and step 0.96 gives (1 - 0.96) /
                        // 0.08 = 0.5.
                        alpha = step / 0.06f;
                    } else if (step > 0.92f) {
                        alpha = (1.0f - step) / 0.08f;
                    } else {
                        alpha = 1.0f;
                    }
                    // The clamp keeps alpha within 0..1 whatever step is.
                    alpha = RangesKt.coerceIn(alpha, 0.0f, 1.0f);
                    // The lamp value swings between 0.56 and 0.80 (0.68 ± 0.12) over each 3600 ms
                    // cycle.
                    float lampGlow = (float) (Math.cos(AppUtils.cycleProgress(time, 3600L) * 6.283185307179586d) * 0.12d + 0.68d);
                    // The last field is the mean of the two eased depths, so it reaches 1 only
                    // when both characters have arrived.
                    frame = new PlaygroundFrame(0.0f, AppUtils.roleFrame(softstoneDepth, softstoneProgress, -1.0f, alpha), AppUtils.roleFrame(shanshiDepth, shanshiProgress, 1.0f, alpha), lampGlow, (softstoneDepth + shanshiDepth) * 0.5f);
                }
            } else if (orientationOrdinal2 == 1) {
                if (still) {
                    // The still landscape frame uses fixed values, with 0.32 in the first field
                    // where the moving frame uses the progress of a 30000 ms cycle.
                    frame = new PlaygroundFrame(0.32f, new RestRoleFrame(0.27f, 0.72f, 1.0f, 0.0f), new RestRoleFrame(0.43f, 0.72f, 1.0f, 0.0f), 0.74f, 1.0f);
                } else {
                    // sway moves both characters' first field by up to ±0.035 over a 16000 ms
                    // cycle.
                    float sway = (float) Math.sin(AppUtils.cycleProgress(time, 16000L) * 6.283185307179586d) * 0.035f;
                    float hopCycle = AppUtils.cycleProgress(time, 1120L);
                    // Each hop is a half-sine over a 1120 ms cycle, clamped at zero and scaled to
                    // 0.024. Shanshi runs half a cycle out of phase with height 0.021, so the two
                    // hop in turn.
                    float softstoneLift = (float) Math.sin(hopCycle * 3.141592653589793d);
                    softstoneLift = (softstoneLift < 0.0f ? 0.0f : softstoneLift) * 0.024f;
                    float shanshiArch = (float) Math.sin((hopCycle + 0.5f) % 1.0f * 3.141592653589793d);
                    float shanshiLift = (!(shanshiArch < 0.0f) ? shanshiArch : 0.0f) * 0.021f;
                    // Lift is subtracted from each character's second field. The fourth field
                    // becomes -45 (softstone) or -42 (shanshi) times the lift, about -1.08 and
                    // -0.88 at the peak.
                    frame = new PlaygroundFrame(AppUtils.cycleProgress(time, 30000L), new RestRoleFrame(0.27f + sway, 0.72f - softstoneLift, 1.0f, -softstoneLift * 45.0f), new RestRoleFrame(sway + 0.43f, 0.72f - shanshiLift, 0.94f, -shanshiLift * 42.0f), (float) (Math.cos(AppUtils.cycleProgress(time, 3600L) * 6.283185307179586d) * 0.12d + 0.68d), 1.0f);
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // roleSize stays in raw constraint units, taken from the width in portrait and the
            // height in landscape. roleSizePx is derived from it with the density.
            float hostSize = portraitLayout ? boxWithConstraints.b() : boxWithConstraints.a();
            float roleSize = hostSize * (portraitLayout ? 0.46f : 0.42f);
            float roleSizePx = density.u(roleSize);

            t.u_2 modifier = t.x0_2.b;
            boolean changedState = composer.changed(presentation);
            changedState |= composer.changed(frame);
            Object background = composer.rememberedValue();
            // The background drawer is rebuilt only on first composition or when presentation or
            // frame changed. Otherwise the remembered one is reused.
            if (changedState || background == Composer.Companion.getEmpty()) {
                background = new MultiLambda(10, presentation, frame);
                composer.updateRememberedValue(background);
            }
            p.n_2.a(modifier, (Function1) background, composer, 6);
            PetFacing facing = presentation.facing;
            int softstoneIconRes = facing == PetFacing.FRONT ? R.drawable.pet_softstone_neutral : R.drawable.rest_softstone_side;
            String softstoneContentDescription;
            if (facing == PetFacing.FRONT) {
                // Each branch opens its own group key and must close it with endReplaceGroup(), so the
                // composer can tell the branches apart.
                composer.startReplaceGroup(937962562);
                softstoneContentDescription = l3.d_2.O(R.string.rest_softstone_approaching, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(938050943);
                softstoneContentDescription = l3.d_2.O(R.string.rest_softstone_landscape_walk, composer);
                composer.endReplaceGroup();
            }
            // The baseline fraction is 0.83 in portrait and 0.84 in landscape, the same for both
            // characters.
            float baselineFraction = portraitLayout ? 0.83f : 0.84f;
            // Softstone is drawn before shanshi. Both calls pass the same size and bounds and
            // differ only in icon, description and frame.
            LongPressMotionKt.showLabeledIcon(softstoneIconRes, softstoneContentDescription, frame.softstone, roleSize, roleSizePx, maxWidth, maxHeight, baselineFraction, composer, 0);
            int shanshiIconRes = facing == PetFacing.FRONT ? R.drawable.pet_shanshi_neutral : R.drawable.rest_shanshi_side;
            String shanshiContentDescription;
            if (facing == PetFacing.FRONT) {
                composer.startReplaceGroup(938706500);
                shanshiContentDescription = l3.d_2.O(R.string.rest_shanshi_approaching, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(938792897);
                shanshiContentDescription = l3.d_2.O(R.string.rest_shanshi_landscape_walk, composer);
                composer.endReplaceGroup();
            }
            float baselineFraction2 = portraitLayout ? 0.83f : 0.84f;
            LongPressMotionKt.showLabeledIcon(shanshiIconRes, shanshiContentDescription, frame.shanshi, roleSize, roleSizePx, maxWidth, maxHeight, baselineFraction2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
