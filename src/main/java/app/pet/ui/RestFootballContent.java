/*
 * Draws a looping football pass between the SOFTSTONE and SHANSHI pets inside a box, as the body
 * of a Compose content lambda. Each composition reads the box size and remembers a cycle index, a
 * boundary target and a tapped target, all keyed on the aspect ratio. It launches a sync coroutine
 * keyed on cycle and ratio, and derives one BallFrame from the elapsed time: a fixed pose in
 * observe mode, otherwise a 5200 ms pass that bounces off the target. It then emits a layout node
 * holding a pointer handler, a ball drawer, two pet icons and two SparkleCanvasDrawer layers, and
 * the sync effect, pointer handler and ball drawer share the same state objects.
 */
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
import kotlin.ranges.RangesKt;

/**
 * Invoked as (scope, composer, changed flags) and always returns Unit; every value it draws comes
 * from the three final fields plus the box scope.
 */
public final class RestFootballContent implements Function3 {
    /**
     * Clock in milliseconds; negative values act as 0 below, and each 5200 ms span is one pass.
     */
    public final long elapsedMs;
    /**
     * When true the frame is a still pose with no ball motion, which also changes the pointer
     * handler's keys.
     */
    public final boolean observe;
    /**
     * Passed only to the pointer handler; a different instance, by identity, rebuilds that
     * handler.
     */
    public final h1.a_2 haptic;

    public RestFootballContent(long elapsedMs, boolean observe, h1.a_2 haptic) {
        this.elapsedMs = elapsedMs;
        this.observe = observe;
        this.haptic = haptic;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.n_2 boxWithConstraints = (t.n_2) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;

        // With both scope bits (mask 6) clear, the caller gave no verdict, so the scope is
        // compared here: 4 marks it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxWithConstraints) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18 (unchanged scope plus the 16 bit); when
        // skipped, the last output is kept via skipToGroupEnd.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            n2.c_2 density = (n2.c_2) composer.consume(t1.y0_2.h);
            float widthPixels = density.u(boxWithConstraints.b());
            float heightPixels = density.u(boxWithConstraints.a());
            float aspectRatio = widthPixels / heightPixels;
            // The players are sized from the shorter side of the box
            float hostSize;
            float sizeFactor;
            // A positive comparison picks b() with factor 0.46, otherwise a() with 0.43; a host
            // size of 300 gives a player size of 138 or 129.
            if (n2.f_2.a(boxWithConstraints.a(), boxWithConstraints.b()) > 0) {
                hostSize = boxWithConstraints.b();
                sizeFactor = 0.46F;
            } else {
                hostSize = boxWithConstraints.a();
                sizeFactor = 0.43F;
            }
            float playerSize = hostSize * sizeFactor;
            float playerSizePx = density.u(playerSize);
            // Each of the three remembered slots below is rebuilt when the ratio changes or the
            // slot is empty, so resizing resets the cycle, the target and any tap.
            boolean ratioChanged = composer.changed(aspectRatio);
            Object rememberedValue = composer.rememberedValue();
            long elapsedMs = this.elapsedMs;
            Object emptyKey = Composer.Companion.getEmpty();
            if (ratioChanged || rememberedValue == emptyKey) {
                // Integer division: 12000 ms gives cycle 2, and -500 ms gives 0.
                long startCycle = (elapsedMs < 0L ? 0L : elapsedMs) / 5200L;
                MutableLongState cycleState = SnapshotLongStateKt.mutableLongStateOf(startCycle);
                composer.updateRememberedValue(cycleState);
                rememberedValue = cycleState;
            }
            MutableLongState cycleState = (MutableLongState) rememberedValue;
            // changed() is asked again per slot because each call uses its own slot; the order of
            // these calls must stay the same in every composition.
            ratioChanged = composer.changed(aspectRatio);
            rememberedValue = composer.rememberedValue();
            if (ratioChanged || rememberedValue == emptyKey) {
                // The first target is derived from the current ratio and the cycle index stored
                // just above.
                rememberedValue = SnapshotStateKt.mutableStateOf(AppUtils.targetForCycle(aspectRatio, cycleState.getLongValue()), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState target = (MutableState) rememberedValue;
            ratioChanged = composer.changed(aspectRatio);
            rememberedValue = composer.rememberedValue();
            if (ratioChanged || rememberedValue == emptyKey) {
                // The tapped target starts as null until the pointer handler sets it.
                rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState tappedTarget = (MutableState) rememberedValue;
            int sign = elapsedMs < 0L ? -1 : elapsedMs == 0L ? 0 : 1;
            // This is the same whole-cycle index as startCycle, with negatives clamped to 0.
            long cycle = (sign < 0 ? 0L : elapsedMs) / 5200L;
            // The coroutine lambda is rebuilt when any captured input changes, but LaunchedEffect
            // only restarts when its keys, cycle and ratio, change.
            boolean effectChanged = composer.changed(cycle) | composer.changed(cycleState)
                    | composer.changed(target) | composer.changed(tappedTarget) | composer.changed(aspectRatio);
            Object syncEffect = composer.rememberedValue();
            if (effectChanged || syncEffect == emptyKey) {
                StateSyncSuspendLambda sync = new StateSyncSuspendLambda(cycle, aspectRatio,
                        cycleState, tappedTarget, target, null);
                composer.updateRememberedValue(sync);
                syncEffect = sync;
            }
            EffectsKt.LaunchedEffect(Long.valueOf(cycle), Float.valueOf(aspectRatio), (Function2) syncEffect, composer, 0);
            FootballBoundaryTarget currentTarget = (FootballBoundaryTarget) target.getValue();
            // From here a negative clock is replaced by 0, so passIndex and passProgress start at
            // the first pass.
            if (sign < 0) {
                elapsedMs = 0L;
            }
            long passIndex = (elapsedMs < 0L ? 0L : elapsedMs) / 5200L;
            // Even passes are made by SOFTSTONE and odd ones by SHANSHI; 6000 ms gives pass 1, so
            // SHANSHI passes.
            long parity = passIndex % 2L;
            PetCharacter softstonePet = PetCharacter.SOFTSTONE;
            PetCharacter shanshiPet = PetCharacter.SHANSHI;
            // Passer and receiver swap every cycle
            PetCharacter passer;
            if (parity == 0L) {
                passer = softstonePet;
            } else {
                passer = shanshiPet;
            }
            // The receiver is always the pet that is not passing this cycle.
            PetCharacter receiver = passer == softstonePet ? shanshiPet : softstonePet;
            // The resolved target is the bounce point: its x and y end the first flight half and
            // start the second.
            FootballBoundaryTarget passTarget = AppUtils.resolveTarget(currentTarget,
                    passer, aspectRatio);
            float targetY = passTarget.y;
            float targetX = passTarget.x;
            BallGeometry ballGeometry = AppUtils.ballGeometry(aspectRatio);
            // Contact points are computed for both pets against the same target and geometry; the
            // passer's is the launch point and the receiver's the final landing point.
            ContactPoint passContact = AppUtils.contactPoint(passer, passTarget, ballGeometry);
            ContactPoint receiveContact = AppUtils.contactPoint(receiver, passTarget,
                    ballGeometry);
            float passX = passContact.x;
            float passY = passContact.y;
            Point2 passPoint = new Point2(passX, passY);
            float receiveX = receiveContact.x;
            float receiveY = receiveContact.y;
            Point2 flightEnd = new Point2(receiveX, receiveY);
            boolean observe = this.observe;
            BallFrame ballFrame;

            // Observe pose: fixed role positions, the ball resting on the passer's contact point,
            // zero progress, direction, spin, trail and impact, and full ball alpha.
            if (observe) {
                MotionPhase phase = MotionPhase.OBSERVE;
                RoleFrame softstone = new RoleFrame(0.22F, 0.75F, 0.0F, phase);
                RoleFrame shanshi = new RoleFrame(0.81F, 0.62F, 0.0F, phase);
                ballFrame = new BallFrame(passIndex, 0.0F,
                        passer, passTarget,
                        passX, passY,
                        receiveX, receiveY,
                        passX, passY,
                        0.0F, 0.0F, 0.0F,
                        softstone,
                        shanshi,
                        0.0F, 0.0F, 1.0F);
            } else {
                // Until passProgress passes 0.18 the ball stays on passPoint with zero direction.
                float passProgress = AppUtils.cycleProgress(elapsedMs, 5200L);
                // Rescales progress so that 0.18 maps to 0 and 1.0 maps to 1; passProgress 0.59 gives 0.5.
                float flightProgress = RangesKt.coerceIn((passProgress - 0.18F) / 0.82F, 0.0F, 1.0F);
                boolean firstHalf;
                // The flight splits at 0.54, and 0.45999998 is 1 - 0.54, so each half runs 0 to 1.
                // A flightProgress of 0.77 gives 0.5 in the second half.
                if (flightProgress <= 0.54F) {
                    firstHalf = true;
                } else {
                    firstHalf = false;
                }
                float halfProgress = RangesKt.coerceIn(firstHalf ? flightProgress / 0.54F : (flightProgress - 0.54F) / 0.45999998F, 0.0F,
                        1.0F);
                // First half flies to the boundary target, second half from it to the receiver
                Point2 flightStart;
                if (firstHalf) {
                    flightStart = passPoint;
                } else {
                    flightStart = new Point2(targetX, targetY);
                }
                if (firstHalf) {
                    flightEnd = new Point2(targetX, targetY);
                }
                float eased = MotionMath.clampedSmoothstep(halfProgress);
                // Walls with ordinal 0 or 1 get higher arcs (0.16, then 0.14) and ordinals 2 or 3
                // lower ones (0.055, then 0.08); any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = passTarget.wall.ordinal();
                float arcLift;
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    arcLift = firstHalf ? 0.055F : 0.08F;
                } else {
                    arcLift = firstHalf ? 0.16F : 0.14F;
                }
                float fromY = flightStart.y;
                float fromX = flightStart.x;
                float toY = flightEnd.y;
                float toX = flightEnd.x;
                Point2 ballPoint = passPoint;
                // The sine lift is 0 at both ends of each half, so the halves join at the target;
                // at halfProgress 0.5 with lift 0.16, y is 0.16 less than the straight line.
                if (!(passProgress <= 0.18F)) {
                    float arcX = MotionMath.lerpFloat(fromX, toX, eased);
                    float arcY = MotionMath.lerpFloat(fromY, toY, eased)
                            - (float) Math.sin(halfProgress * 3.141592653589793) * arcLift;
                    ballPoint = new Point2(arcX, arcY);
                }
                // Distance from the bounce split, used only by the impact value below.
                float bounceDistance = Math.abs(flightProgress - 0.54F);
                // Fades in over the first 10% of the cycle and out over the last 8%. 0.07999998 is
                // 1 - 0.92, and passProgress 0.05 gives ease(0.5).
                float ballAlpha = passProgress < 0.1F ? MotionMath.clampedSmoothstep(passProgress / 0.1F)
                        : passProgress > 0.92F ? MotionMath.clampedSmoothstep((1.0F - passProgress) / 0.07999998F) : 1.0F;
                float deltaX = toX - fromX;
                float deltaY = toY - fromY;
                float distance = (float) Math.sqrt(deltaY * deltaY + deltaX * deltaX);
                // The floor avoids dividing by zero when both ends coincide; with a zero delta the
                // direction then comes out as 0.
                if (distance < 0.001F) {
                    distance = 0.001F;
                }
                // Direction is the unit vector of the current half's straight segment, not of the
                // curved arc.
                float directionX = passProgress <= 0.18F ? 0.0F : deltaX / distance;
                float directionY = passProgress <= 0.18F ? 0.0F : deltaY / distance;
                // The sign follows the passer, so the spin direction alternates every cycle. It
                // reaches ±1080 at flightProgress 1.
                float rotation = 1080.0F * flightProgress * (passer == softstonePet ? 1.0F : -1.0F);
                // Both role frames come from the same passer and progress, so the two poses stay
                // in step.
                RoleFrame softstone = AppUtils.roleFrame(softstonePet, passer, passProgress);
                RoleFrame shanshi = AppUtils.roleFrame(shanshiPet, passer, passProgress);
                // Peaks at 0.62 when flightProgress is 0.5 and is 0 at both ends.
                float trailAlpha = RangesKt.coerceIn((float) Math.sin(flightProgress * 3.141592653589793) * 0.62F, 0.0F, 0.62F);
                // Equals 1 exactly at the 0.54 split and falls to 0 at 0.055 away. A flightProgress
                // of 0.5675 gives 0.5.
                float impact = RangesKt.coerceIn(1.0F - bounceDistance / 0.055F, 0.0F, 1.0F);

                ballFrame = new BallFrame(passIndex, passProgress, passer,
                        passTarget, passX, passY,
                        receiveX, receiveY, ballPoint.x, ballPoint.y, directionX, directionY,
                        rotation,
                        softstone,
                        shanshi,
                        trailAlpha,
                        impact,
                        ballAlpha
                        );
            }
            // The same base modifier value is reused for the pointer surface, the ball drawer call
            // and the sparkle modifier.
            v0.l_2 fillMaxWidth = t.x0_2.b;
            // These keys match the ones that trigger a rebuild of the pointer handler below,
            // except haptic and tappedTarget.
            Object[] pointerKeys = {observe, aspectRatio, cycle};
            boolean pointerChanged = composer.changed(observe) | composer.changed(aspectRatio)
                    | composer.changed(tappedTarget) | composer.changed(cycle);
            h1.a_2 haptic = this.haptic;
            // changedInstance compares by identity, not by equals.
            pointerChanged = pointerChanged | composer.changedInstance(haptic);
            Object pointerInput = composer.rememberedValue();
            if (pointerChanged || pointerInput == emptyKey) {
                // Rebuilt when observe mode, aspect ratio, tapped target, cycle index or haptic
                // changes.
                PetPointerInputHandler pointerHandler = new PetPointerInputHandler(observe, aspectRatio,
                        cycle, haptic, tappedTarget);
                composer.updateRememberedValue(pointerHandler);
                pointerInput = pointerHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerInput;
            // The handler and pointerKeys are wrapped into one pointer modifier on the base
            // modifier.
            v0.l_2 footballSurface = fillMaxWidth.c(new m1.v_2(null, null, pointerKeys, handler, 3));
            q1.i0_2 measurePolicy = t.i_2.d(v0.a_2.d, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            v0.l_2 materializedModifier = l3.d_2.E(composer, footballSurface);
            s1.w_2 nodeFactory = s1.e.b;
            // Node protocol: open a reusable node, create it when inserting or reuse it otherwise,
            // set policy, locals, key hash and modifier, emit children, then endNode; this order
            // must not change.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f0.p_2.C(composer, measurePolicy, s1.e.e);
            f0.p_2.C(composer, localMap, s1.e.d);
            f0.p_2.C(composer, hashCode, s1.e.f);
            f0.p_2.x(composer, s1.e.g);
            f0.p_2.C(composer, materializedModifier, s1.e.c);
            // Any new frame or tapped-target object gives a new MultiLambda, so the drawer never
            // holds an old frame.
            boolean ballChanged = composer.changed(ballFrame) | composer.changed(tappedTarget);
            Object ballDrawer = composer.rememberedValue();
            if (ballChanged || ballDrawer == emptyKey) {
                // The ball drawer is keyed on both the frame and the tapped target, so either one
                // changing replaces it.
                ballDrawer = new MultiLambda(9, ballFrame, tappedTarget);
                composer.updateRememberedValue(ballDrawer);
            }
            p.n_2.a(fillMaxWidth, (Function1) ballDrawer, composer, 6);
            // Each icon gets its own role frame, the player size in both units and the box's pixel
            // size; both calls pass the same size values.
            LongPressMotionKt.IconButton(R.drawable.rest_softstone_football,
                    l3.d_2.O(R.string.rest_softstone_passes, composer), ballFrame.softstone, playerSize,
                    playerSizePx, widthPixels, heightPixels, composer, 0);
            LongPressMotionKt.IconButton(R.drawable.rest_shanshi_football,
                    l3.d_2.O(R.string.rest_shanshi_receives, composer), ballFrame.shanshi, playerSize,
                    playerSizePx, widthPixels, heightPixels, composer, 0);
            // Drawer mode 0 goes into the modifier built from the base modifier, and mode 1 is
            // drawn by the call that receives that modifier.
            boolean backChanged = composer.changed(ballFrame);
            Object sparkleBack = composer.rememberedValue();
            if (backChanged || sparkleBack == emptyKey) {
                sparkleBack = new SparkleCanvasDrawer(ballFrame, 0);
                composer.updateRememberedValue(sparkleBack);
            }
            v0.l_2 sparkleModifier = c1.p_2.l(fillMaxWidth, (Function1) sparkleBack);
            boolean frontChanged = composer.changed(ballFrame);
            Object sparkleFront = composer.rememberedValue();
            if (frontChanged || sparkleFront == emptyKey) {
                sparkleFront = new SparkleCanvasDrawer(ballFrame, 1);
                composer.updateRememberedValue(sparkleFront);
            }
            p.n_2.a(sparkleModifier, (Function1) sparkleFront, composer, 0);
            // Closes the node opened by startReusableNode, after all children were emitted.
            composer.endNode();
        } else {
            // Skipped compositions keep the earlier node and drawers unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
