package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.backhandler.MultiLambda;
import app.motion.MotionMath;

import app.update.BallFrame;
import app.update.BallGeometry;
import app.update.ContactPoint;
import app.update.PetCharacter;
import app.update.FootballBoundaryTarget;
import app.update.MotionPhase;
import app.update.Point2;
import app.update.RoleFrame;

import app.util.AppUtils;

import icu.caladan.pal.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RestFootballContent implements Function3 {
    public final long elapsedMs;
    public final boolean observe;
    public final h1.a_2 gestureState;

    public RestFootballContent(long elapsedMs, boolean observe, h1.a_2 gestureState) {
        this.elapsedMs = elapsedMs;
        this.observe = observe;
        this.gestureState = gestureState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.n_2 BoxWithConstraints = (t.n_2) obj;
        Composer restFootball = (Composer) obj2;
        int intValue = (Integer) obj3;

        if ((intValue & 6) == 0) {
            intValue |= restFootball.changed(BoxWithConstraints) ? 4 : 2;
        }
        if (restFootball.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            n2.c_2 density = (n2.c_2) restFootball.consume(t1.y0_2.h);
            float widthPixels = density.u(BoxWithConstraints.b());
            float heightPixels = density.u(BoxWithConstraints.a());
            float dAspectRatio = widthPixels / heightPixels;
            // The football is sized from the shorter side of the box
            float footballBase;
            float deviceScale;
            if (n2.f_2.a(BoxWithConstraints.a(), BoxWithConstraints.b()) > 0) {
                footballBase = BoxWithConstraints.b();
                deviceScale = 0.46F;
            } else {
                footballBase = BoxWithConstraints.a();
                deviceScale = 0.43F;
            }
            // Each orientation has its own scale factor; a base of 400 gives 184 at 0.46 or 172 at
            // 0.43.
            float footballRatio = footballBase * deviceScale;
            float footballPixels = density.u(footballRatio);
            boolean changed = restFootball.changed(dAspectRatio);
            Object rememberedValue = restFootball.rememberedValue();
            long elapsedMs = this.elapsedMs;
            Object emptyKey = Composer.Companion.getEmpty();
            if (changed || rememberedValue == emptyKey) {
                // Cycle index: negative elapsed time counts as 0, and 11000 ms gives cycle 2.
                long startCycle = (elapsedMs < 0L ? 0L : elapsedMs) / 5200L;
                MutableLongState cycleState = SnapshotLongStateKt.mutableLongStateOf(startCycle);
                restFootball.updateRememberedValue(cycleState);
                rememberedValue = cycleState;
            }
            MutableLongState ballBoundary = (MutableLongState) rememberedValue;
            // Rebuilt under the same aspect-ratio check as the cycle state, so a ratio change
            // resets all three remembered values together.
            changed = restFootball.changed(dAspectRatio);
            rememberedValue = restFootball.rememberedValue();
            if (changed || rememberedValue == emptyKey) {
                // The first target comes from the aspect ratio and the cycle state's current
                // value.
                rememberedValue = SnapshotStateKt.mutableStateOf(AppUtils.targetForCycle(dAspectRatio, ballBoundary.getLongValue()), SnapshotStateKt.structuralEqualityPolicy());
                restFootball.updateRememberedValue(rememberedValue);
            }
            MutableState firstContact = (MutableState) rememberedValue;
            changed = restFootball.changed(dAspectRatio);
            rememberedValue = restFootball.rememberedValue();
            if (changed || rememberedValue == emptyKey) {
                // Ball travel starts as null until the sync effect or the pointer handler sets it.
                rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                restFootball.updateRememberedValue(rememberedValue);
            }
            MutableState ballTravel = (MutableState) rememberedValue;
            int sign = elapsedMs < 0L ? -1 : elapsedMs == 0L ? 0 : 1;
            // Despite its name, this is the same whole-cycle index as startCycle, with negatives
            // clamped to 0.
            long targetProgressMillis = (sign < 0 ? 0L : elapsedMs) / 5200L;
            boolean effectChanged = restFootball.changed(targetProgressMillis) | restFootball.changed(ballBoundary)
                    | restFootball.changed(firstContact) | restFootball.changed(ballTravel) | restFootball.changed(dAspectRatio);
            Object syncEffect = restFootball.rememberedValue();
            if (effectChanged || syncEffect == emptyKey) {
                // Rebuilt when the cycle index, aspect ratio or any of the three remembered values
                // changes.
                StateSyncSuspendLambda sync = new StateSyncSuspendLambda(targetProgressMillis, dAspectRatio,
                        ballBoundary, ballTravel, firstContact, null);
                restFootball.updateRememberedValue(sync);
                syncEffect = sync;
            }
            EffectsKt.LaunchedEffect(Long.valueOf(targetProgressMillis), Float.valueOf(dAspectRatio), (Function2) syncEffect, restFootball, 0);
            FootballBoundaryTarget footballBoundaryTarget = (FootballBoundaryTarget) firstContact.getValue();
            if (sign < 0) {
                // Clamped so that cycleProgress below never sees a negative time.
                elapsedMs = 0L;
            }
            long time = (elapsedMs < 0L ? 0L : elapsedMs) / 5200L;
            long parity = time % 2L;
            PetCharacter deviceVendor = PetCharacter.SOFTSTONE;
            PetCharacter deviceVendor2 = PetCharacter.SHANSHI;
            // Passer and receiver swap every cycle
            PetCharacter deviceVendor3;
            if (parity == 0L) {
                deviceVendor3 = deviceVendor;
            } else {
                deviceVendor3 = deviceVendor2;
            }
            // The receiver is always the vendor that is not passing this cycle.
            PetCharacter receiverVendor = deviceVendor3 == deviceVendor ? deviceVendor2 : deviceVendor;
            FootballBoundaryTarget footballBoundaryTarget2 = AppUtils.resolveTarget(footballBoundaryTarget,
                    deviceVendor3, dAspectRatio);
            float f16 = footballBoundaryTarget2.y;
            float f8 = footballBoundaryTarget2.x;
            BallGeometry ballGeometry = AppUtils.ballGeometry(dAspectRatio);
            ContactPoint contactPoint = AppUtils.contactPoint(deviceVendor3, footballBoundaryTarget2, ballGeometry);
            ContactPoint contactPointDirect = AppUtils.contactPoint(receiverVendor, footballBoundaryTarget2,
                    ballGeometry);
            float passX = contactPoint.x;
            float passY = contactPoint.y;
            Point2 contactPointFirst = new Point2(passX, passY);
            float receiveX = contactPointDirect.x;
            float receiveY = contactPointDirect.y;
            Point2 contactPointLast = new Point2(receiveX, receiveY);
            boolean observe = this.observe;
            BallFrame ballFrame;

            // Observe mode draws a still frame: fixed player positions, zero progress and no ball
            // motion.
            if (observe) {
                MotionPhase phase = MotionPhase.OBSERVE;
                RoleFrame softstone = new RoleFrame(0.22F, 0.75F, 0.0F, phase);
                RoleFrame shanshi = new RoleFrame(0.81F, 0.62F, 0.0F, phase);
                ballFrame = new BallFrame(time, 0.0F,
                        deviceVendor3, footballBoundaryTarget2,
                        passX, passY,
                        receiveX, receiveY,
                        passX, passY,
                        0.0F, 0.0F, 0.0F,
                        softstone,
                        shanshi,
                        0.0F, 0.0F, 1.0F);
            } else {
                float f11 = AppUtils.cycleProgress(elapsedMs, 5200L);
                // Rescales progress so that 0.18 maps to 0 and 1.0 maps to 1; f11 0.59 gives 0.5.
                float touchSigmoid = m.h_2.p((f11 - 0.18F) / 0.82F, 0.0F, 1.0F);
                boolean landing;
                // The flight splits at 0.54, and 0.45999998 is 1 - 0.54, so each half runs 0 to 1.
                // A touchSigmoid of 0.77 gives 0.5 in the second half.
                if (touchSigmoid <= 0.54F) {
                    landing = true;
                } else {
                    landing = false;
                }
                float f25 = m.h_2.p(landing ? touchSigmoid / 0.54F : (touchSigmoid - 0.54F) / 0.45999998F, 0.0F,
                        1.0F);
                // First half flies to the boundary target, second half from it to the receiver
                Point2 summaryContact;
                if (landing) {
                    summaryContact = contactPointFirst;
                } else {
                    summaryContact = new Point2(f8, f16);
                }
                if (landing) {
                    contactPointLast = new Point2(f8, f16);
                }
                float logisticX = MotionMath.clampedSmoothstep(f25);
                int ordinal = footballBoundaryTarget2.wall.ordinal();
                float f14;
                // Edges 0 and 1 get a taller arc than edges 2 and 3. Any other edge ordinal
                // throws, so a new edge needs a case here.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    f14 = landing ? 0.055F : 0.08F;
                } else {
                    f14 = landing ? 0.16F : 0.14F;
                }
                float fromY = summaryContact.y;
                float fromX = summaryContact.x;
                float toY = contactPointLast.y;
                float toX = contactPointLast.x;
                Point2 ballPoint = contactPointFirst;
                // For the first 18% of the cycle, the ball stays at the passer's contact point and
                // its direction stays zero.
                if (!(f11 <= 0.18F)) {
                    float arcX = MotionMath.lerpFloat(fromX, toX, logisticX);
                    float arcY = MotionMath.lerpFloat(fromY, toY, logisticX)
                            - (float) Math.sin(f25 * 3.141592653589793) * f14;
                    ballPoint = new Point2(arcX, arcY);
                }
                float expo2 = Math.abs(touchSigmoid - 0.54F);
                // Fades in over the first 10% of the cycle and out over the last 8%. 0.07999998 is
                // 1 - 0.92, and f11 0.05 gives ease(0.5).
                float logisticX2 = f11 < 0.1F ? MotionMath.clampedSmoothstep(f11 / 0.1F)
                        : f11 > 0.92F ? MotionMath.clampedSmoothstep((1.0F - f11) / 0.07999998F) : 1.0F;
                float deltaX = toX - fromX;
                float deltaY = toY - fromY;
                float distance = (float) Math.sqrt(deltaY * deltaY + deltaX * deltaX);
                // A floor on the distance avoids dividing by zero when both ends of the current
                // half coincide.
                if (distance < 0.001F) {
                    distance = 0.001F;
                }
                float directionX = f11 <= 0.18F ? 0.0F : deltaX / distance;
                float directionY = f11 <= 0.18F ? 0.0F : deltaY / distance;
                // The sign follows the passer, so the spin direction alternates every cycle. It
                // reaches ±1080 at touchSigmoid 1.
                float rotation = 1080.0F * touchSigmoid * (deviceVendor3 == deviceVendor ? 1.0F : -1.0F);
                RoleFrame softstone = AppUtils.roleFrame(deviceVendor, deviceVendor3, f11);
                RoleFrame shanshi = AppUtils.roleFrame(deviceVendor2, deviceVendor3, f11);
                // Peaks at 0.62 when touchSigmoid is 0.5 and is 0 at both ends.
                float arcHeight = m.h_2.p((float) Math.sin(touchSigmoid * 3.141592653589793) * 0.62F, 0.0F, 0.62F);
                // Equals 1 exactly at the 0.54 split and falls to 0 at 0.055 away. A touchSigmoid
                // of 0.5675 gives 0.5.
                float impact = m.h_2.p(1.0F - expo2 / 0.055F, 0.0F, 1.0F);

                ballFrame = new BallFrame(time, f11, deviceVendor3,
                        footballBoundaryTarget2, passX, passY,
                        receiveX, receiveY, ballPoint.x, ballPoint.y, directionX, directionY,
                        rotation,
                        softstone,
                        shanshi,
                        arcHeight,
                        impact,
                        logisticX2
                        );
            }
            v0.l_2 restFootball2 = t.x0_2.b;
            // These keys match the ones that trigger a rebuild of the pointer handler below,
            // except gestureState and ballTravel.
            Object[] restFootball3 = {observe, dAspectRatio, targetProgressMillis};
            boolean restFootball12 = restFootball.changed(observe) | restFootball.changed(dAspectRatio)
                    | restFootball.changed(ballTravel) | restFootball.changed(targetProgressMillis);
            h1.a_2 gestureState = this.gestureState;
            restFootball12 = restFootball12 | restFootball.changedInstance(gestureState);
            Object deviceResolution = restFootball.rememberedValue();
            if (restFootball12 || deviceResolution == emptyKey) {
                // Rebuilt when observe mode, aspect ratio, ball travel, cycle index or gesture
                // state changes.
                PetPointerInputHandler pointerHandler = new PetPointerInputHandler(observe, dAspectRatio,
                        targetProgressMillis, gestureState, ballTravel);
                restFootball.updateRememberedValue(pointerHandler);
                deviceResolution = pointerHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) deviceResolution;
            v0.l_2 footballSurface = restFootball2.c(new m1.v_2(null, null, restFootball3, handler, 3));
            q1.i0_2 measurePolicy = t.i_2.d(v0.a_2.d, false);
            int hashCode = Long.hashCode(restFootball.getCompositeKeyHashCode());
            CompositionLocalMap localMap = restFootball.getCurrentCompositionLocalMap();
            v0.l_2 materializedModifier = l3.d_2.E(restFootball, footballSurface);
            s1.w_2 nodeFactory = s1.e.b;
            restFootball.startReusableNode();
            if (restFootball.getInserting()) {
                restFootball.createNode(nodeFactory);
            } else {
                restFootball.useNode();
            }
            f0.p_2.C(restFootball, measurePolicy, s1.e.e);
            f0.p_2.C(restFootball, localMap, s1.e.d);
            f0.p_2.C(restFootball, hashCode, s1.e.f);
            f0.p_2.x(restFootball, s1.e.g);
            f0.p_2.C(restFootball, materializedModifier, s1.e.c);
            boolean ballChanged = restFootball.changed(ballFrame) | restFootball.changed(ballTravel);
            Object ballDrawer = restFootball.rememberedValue();
            if (ballChanged || ballDrawer == emptyKey) {
                // The ball drawer is keyed on both the frame and ball travel, so either one
                // changing replaces it.
                ballDrawer = new MultiLambda(9, ballFrame, ballTravel);
                restFootball.updateRememberedValue(ballDrawer);
            }
            p.n_2.a(restFootball2, (Function1) ballDrawer, restFootball, 6);
            // The players sit between the back sparkle drawer (variant 0) and the front one
            // (variant 1), so keep this call order.
            LongPressMotionKt.IconButton(R.drawable.rest_softstone_football,
                    l3.d_2.O(R.string.rest_softstone_passes, restFootball), ballFrame.softstone, footballRatio,
                    footballPixels, widthPixels, heightPixels, restFootball, 0);
            LongPressMotionKt.IconButton(R.drawable.rest_shanshi_football,
                    l3.d_2.O(R.string.rest_shanshi_receives, restFootball), ballFrame.shanshi, footballRatio,
                    footballPixels, widthPixels, heightPixels, restFootball, 0);
            boolean backChanged = restFootball.changed(ballFrame);
            Object sparkleBack = restFootball.rememberedValue();
            if (backChanged || sparkleBack == emptyKey) {
                sparkleBack = new SparkleCanvasDrawer(ballFrame, 0);
                restFootball.updateRememberedValue(sparkleBack);
            }
            v0.l_2 restFootball7 = c1.p_2.l(restFootball2, (Function1) sparkleBack);
            boolean frontChanged = restFootball.changed(ballFrame);
            Object sparkleFront = restFootball.rememberedValue();
            if (frontChanged || sparkleFront == emptyKey) {
                sparkleFront = new SparkleCanvasDrawer(ballFrame, 1);
                restFootball.updateRememberedValue(sparkleFront);
            }
            p.n_2.a(restFootball7, (Function1) sparkleFront, restFootball, 0);
            restFootball.endNode();
        } else {
            restFootball.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
