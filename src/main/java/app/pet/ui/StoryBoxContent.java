/*
 * Composable body of a BoxWithConstraints that lays out one shake-story scene. It turns the
 * captured progress into a ShakeSceneTransition, with alpha, offset and scale per pet plus
 * motionProgress, and derives one ShakeFrame per pet from the story's motion and impulse. The
 * transition and the frames feed the remembered layer and draw lambdas, two ShakeMotionIcons
 * calls, an optional mark, a title card and a story card. Each remember block reads its slot in
 * call order, so these calls must keep a fixed order.
 */
package app.pet.ui;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.motion.MotionMath;
import app.update.Orientation;
import app.update.PetCharacter;
import app.update.PetHomePosition;
import app.update.PetMode;
import app.update.ShakeFrame;
import app.update.ShakeImpulse;
import app.update.ShakeMotion;
import app.update.ShakePlayback;
import app.update.ShakeSceneTransition;

import c0.t2_2;

import icu.caladan.pal.R;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class StoryBoxContent implements Function3 {
    public final PetMode mode;
    public final LinkedHashMap positions;
    /**
     * progress is read through c() each time the body runs and is clamped to 0..1 before use, so
     * out-of-range values act as the nearest end.
     */
    public final n.c_2 progress;
    public final int holdDuration;
    public final boolean moved;
    public final boolean reducedMotion;
    public final ShakePlayback story;
    public final String title;
    public final String softstoneName;
    public final String shanshiName;

    public StoryBoxContent(PetMode mode, LinkedHashMap positions, n.c_2 progress, int holdDuration, boolean moved, boolean reducedMotion, ShakePlayback story, String title, String softstoneName, String shanshiName) {
        this.mode = mode;
        this.positions = positions;
        this.progress = progress;
        this.holdDuration = holdDuration;
        this.moved = moved;
        this.reducedMotion = reducedMotion;
        this.story = story;
        this.title = title;
        this.softstoneName = softstoneName;
        this.shanshiName = shanshiName;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        t.n_2 boxWithConstraintsScope = (t.n_2) scope;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Compose changed bits: when bits 1 and 2 for the scope are both clear, they are filled
        // from composer.changed, with 4 for a new scope and 2 for the same one.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // When this check fails, the else branch runs composer.skipToGroupEnd() and none of the body is
        // emitted.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // widthPx and heightPx come from passing the scope's b() and a() through u on the
            // density read from t1.y0_2.h. They go to both ShakeMotionIcons calls and to the mark
            // layer.
            n2.c_2 density = (n2.c_2) composer.consume(t1.y0_2.h);
            float widthPx = density.u(boxWithConstraintsScope.b());
            float heightPx = density.u(boxWithConstraintsScope.a());
            // Android's Configuration orientation value 2 is landscape; every other value,
            // including undefined, counts as portrait.
            Orientation orientation = ((Configuration) composer.consume(t1.e0_2.a)).orientation == 2 ? Orientation.LANDSCAPE : Orientation.PORTRAIT;
            float baseSize = 156;
            PetMode mode = this.mode;
            // The cap below applies only to single-pet modes in landscape, at 0.4 times the
            // scope's a(). Example: a scale of 0.8 gives 124.8, and with a() at 200 the cap of 80
            // wins.
            float petSize = MotionMath.scaleForMode(mode, orientation) * baseSize;
            if (mode != PetMode.TOGETHER && orientation == Orientation.LANDSCAPE) {
                petSize = ((n2.f_2) RangesKt.coerceAtMost(new n2.f_2(petSize), new n2.f_2(boxWithConstraintsScope.a() * 0.4f))).d;
            }
            // Any mode other than SOFTSTONE, TOGETHER included, picks SHANSHI as the active
            // character; the TOGETHER paths below never read activeDx or activeDy.
            PetCharacter activeCharacter = mode == PetMode.SOFTSTONE ? PetCharacter.SOFTSTONE : PetCharacter.SHANSHI;
            LinkedHashMap positions = this.positions;
            PetHomePosition activePosition = (PetHomePosition) positions.get(activeCharacter);
            if (activePosition == null) {
                // Missing entries fall back to different spots: the active pet to the centre 0.5,
                // Softstone to 0.28 and Shanshi to 0.72. After subtracting 0.5, the two pet
                // defaults give offsets of -0.22 and 0.22, equal to the stage spots used in the
                // transitions.
                activePosition = new PetHomePosition(0.5f, 0.5f);
            }
            PetHomePosition softstonePosition = (PetHomePosition) positions.get(PetCharacter.SOFTSTONE);
            if (softstonePosition == null) {
                softstonePosition = new PetHomePosition(0.28f, 0.5f);
            }
            PetHomePosition shanshiPosition = (PetHomePosition) positions.get(PetCharacter.SHANSHI);
            if (shanshiPosition == null) {
                shanshiPosition = new PetHomePosition(0.72f, 0.5f);
            }
            float progressValue = ((Number) this.progress.c()).floatValue();
            // startScale is the scale the active pet grows from and shrinks back to. Without the
            // landscape cap it equals MotionMath.scaleForMode; with the capped 80 it is about
            // 0.51.
            float startScale = petSize / 156.0f;
            float activeDx = activePosition.xFraction - 0.5f;
            float activeDy = activePosition.yFraction - 0.5f;
            float softstoneDx = softstonePosition.xFraction - 0.5f;
            float softstoneDy = softstonePosition.yFraction - 0.5f;
            float shanshiDx = shanshiPosition.xFraction - 0.5f;
            float shanshiDy = shanshiPosition.yFraction - 0.5f;
            float clampedProgress = RangesKt.coerceIn(progressValue, 0.0f, 1.0f);
            boolean reducedMotion = this.reducedMotion;
            ShakeSceneTransition transition;
            // TOGETHER with neither pet moved skips the timeline: raw progress drives the shake, and
            // both pets stay at ±0.22 with full alpha and scale. A moved pet and the single-pet
            // modes take the timeline below.
            if (mode == PetMode.TOGETHER && !this.moved) {
                transition = new ShakeSceneTransition(clampedProgress, 1.0f, -0.22f, 0.0f, 0.22f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f);
            } else {
                // The timeline runs as enter, hold and exit phases
                int enterDuration = reducedMotion ? 140 : 420;
                // Under reduced motion, enter drops from 420 to 140 and exit from 360 to 120,
                // while the hold keeps its length.
                int exitDuration = reducedMotion ? 120 : 360;
                // holdDuration is the hold length, in the same units as the enter and exit
                // durations.
                int holdDuration = this.holdDuration;
                // exitStart is the elapsed value at which the hold ends. Without reduced motion
                // and with a hold of 1200, the timeline is 420 + 1200 + 360 = 1980 and exitStart
                // is 1620.
                int exitStart = holdDuration + enterDuration;
                // Example, reduced motion with a hold of 500: the timeline is 140 + 500 + 120 = 760.
                // Progress 0.5 gives elapsed 380, afterEnter 240 and holdProgress 0.48, and
                // exiting starts after 640.
                float elapsed = clampedProgress * (exitStart + exitDuration);
                float enterLength = enterDuration;
                // smoothstepUnit gets raw ratios. At progress 0.1 of that 1980 timeline, elapsed
                // is 198 and the enter ratio is 198 / 420, about 0.47. The exit ratio stays
                // negative until elapsed passes 1620.
                float enterFraction = MotionMath.smoothstepUnit(elapsed / enterLength);
                float afterEnter = elapsed - enterLength;
                float holdLength = holdDuration;
                float exitFraction = MotionMath.smoothstepUnit((afterEnter - holdLength) / exitDuration);
                // holdProgress is 0 throughout the enter phase and 1 throughout the exit phase,
                // and it becomes motionProgress in both timeline transitions.
                float holdProgress = RangesKt.coerceIn(afterEnter / holdLength, 0.0f, 1.0f);
                boolean entering = elapsed < enterLength;
                // When elapsed is exactly enterLength or exactly exitStart, neither flag is set,
                // so those instants use the hold values: fade, both scales and worldAlpha all at
                // 1.
                boolean exiting = elapsed > exitStart;
                boolean softstoneActive = mode == PetMode.SOFTSTONE;
                // The inactive pet slides between ±sideOffset and its stage spot at ±0.22. Under
                // reduced motion the two are equal, so there it only fades and scales.
                float sideOffset = reducedMotion ? 0.22f : 0.62f;
                float fade;
                if (entering) {
                    fade = enterFraction;
                } else if (exiting) {
                    fade = 1.0f - exitFraction;
                } else {
                    fade = 1.0f;
                }
                // The active pet scales between startScale and 1, and the other pet between 0.9
                // and 1. Both use enterFraction on the way in and exitFraction on the way out.
                float activeScale;
                if (entering) {
                    activeScale = MotionMath.lerpClamped(startScale, 1.0f, enterFraction);
                } else if (exiting) {
                    activeScale = MotionMath.lerpClamped(1.0f, startScale, exitFraction);
                } else {
                    activeScale = 1.0f;
                }
                float otherScale;
                if (entering) {
                    otherScale = MotionMath.lerpClamped(0.9f, 1.0f, enterFraction);
                } else if (exiting) {
                    otherScale = MotionMath.lerpClamped(1.0f, 0.9f, exitFraction);
                } else {
                    otherScale = 1.0f;
                }
                float worldAlpha;
                if (entering) {
                    worldAlpha = enterFraction;
                } else if (exiting) {
                    worldAlpha = 1.0f - exitFraction;
                } else {
                    worldAlpha = 1.0f;
                }
                // With a pet moved, TOGETHER keeps both pets at alpha and scale 1. Each pet's
                // offset comes from selectBoundedValue on its home offset and its stage spot.
                if (mode == PetMode.TOGETHER) {
                    // activeDx and activeDy go unused here. In TOGETHER the active character is
                    // SHANSHI, so its positions entry is read twice, once as the active pet and
                    // once as Shanshi.
                    float softstoneX = MotionMath.transitionValue(entering, enterFraction, exiting, exitFraction, softstoneDx, -0.22f);
                    float softstoneY = MotionMath.transitionValue(entering, enterFraction, exiting, exitFraction, softstoneDy, 0.0f);
                    float shanshiX = MotionMath.transitionValue(entering, enterFraction, exiting, exitFraction, shanshiDx, 0.22f);
                    float shanshiY = MotionMath.transitionValue(entering, enterFraction, exiting, exitFraction, shanshiDy, 0.0f);
                    transition = new ShakeSceneTransition(holdProgress, worldAlpha, softstoneX, softstoneY, shanshiX, shanshiY, 1.0f, 1.0f, 1.0f, 1.0f);
                } else {
                    float softstoneX;
                    if (softstoneActive) {
                        // The active pet moves from its home offset through transitionValue on
                        // both axes. The inactive one keeps y at 0 and only its x changes.
                        softstoneX = MotionMath.transitionValue(entering, enterFraction, exiting, exitFraction, activeDx, -0.22f);
                    } else {
                        float hiddenX = -sideOffset;
                        softstoneX = entering ? MotionMath.lerpClamped(hiddenX, -0.22f, enterFraction) : exiting ? MotionMath.lerpClamped(-0.22f, hiddenX, exitFraction) : -0.22f;
                    }
                    float softstoneY = softstoneActive ? MotionMath.transitionValue(entering, enterFraction, exiting, exitFraction, activeDy, 0.0f) : 0.0f;
                    float shanshiX;
                    if (softstoneActive) {
                        shanshiX = entering ? MotionMath.lerpClamped(sideOffset, 0.22f, enterFraction) : exiting ? MotionMath.lerpClamped(0.22f, sideOffset, exitFraction) : 0.22f;
                    } else {
                        shanshiX = MotionMath.transitionValue(entering, enterFraction, exiting, exitFraction, activeDx, 0.22f);
                    }
                    float shanshiY = softstoneActive ? 0.0f : MotionMath.transitionValue(entering, enterFraction, exiting, exitFraction, activeDy, 0.0f);
                    // Alpha and scale swap with softstoneActive. The active pet always keeps alpha
                    // 1 and takes activeScale, while the inactive pet takes fade and otherScale.
                    float softstoneAlpha = softstoneActive ? 1.0f : fade;
                    float shanshiAlpha = softstoneActive ? fade : 1.0f;
                    float softstoneScale = softstoneActive ? activeScale : otherScale;
                    float shanshiScale = softstoneActive ? otherScale : activeScale;
                    // Same argument order as the other two constructions: progress, worldAlpha,
                    // Softstone x and y, Shanshi x and y, then the two alphas and the two scales,
                    // Softstone before Shanshi each time.
                    transition = new ShakeSceneTransition(holdProgress, worldAlpha, softstoneX, softstoneY, shanshiX, shanshiY, softstoneAlpha, shanshiAlpha, softstoneScale, shanshiScale);
                }
            }
            ShakePlayback story = this.story;
            // story.motion selects the mark, the story text and the keyframes. story.impulse feeds
            // the keyframes and supplies the direction and intensity passed to ShakeMotionIcons.
            ShakeMotion motion = story.motion;
            ShakeImpulse impulse = story.impulse;
            // Outside the unmoved TOGETHER path this is holdProgress, so the shake plays
            // across the hold phase while the enter and exit phases move the pets.
            float phase = transition.motionProgress;
            ShakeFrame softstoneFrame = MotionMath.buildMotionKeyframe(motion, phase, impulse, 0.0f, reducedMotion);
            // The two frames differ only in the fourth argument, 0.0 for Softstone and 0.22 for
            // Shanshi; they share phase, impulse and reducedMotion.
            ShakeFrame shanshiFrame = MotionMath.buildMotionKeyframe(motion, phase, impulse, 0.22f, reducedMotion);
            t.u_2 fillMaxSize = t.x0_2.b;
            boolean worldChanged = composer.changed(transition);
            Object worldLayer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each remembered lambda reads the next slot with rememberedValue and is rebuilt only
            // when a key changed or the slot is still empty. A GraphicsLayerLambda is therefore
            // reused until a different transition arrives.
            if (worldChanged || worldLayer == empty) {
                worldLayer = new GraphicsLayerLambda(transition, 0);
                composer.updateRememberedValue(worldLayer);
            }
            v0.l_2 canvasModifier = c1.p_2.l(fillMaxSize, (Function1) worldLayer);
            // The non-short-circuit | makes every composer.changed call run, so each key keeps its
            // own slot. With ||, a change in story would skip the later comparisons and shift
            // their slots.
            boolean drawChanged = composer.changed(story) | composer.changed(phase) | composer.changed(softstoneFrame) | composer.changed(shanshiFrame);
            Object drawAction = composer.rememberedValue();
            if (drawChanged || drawAction == empty) {
                drawAction = new SkyDrawer(story, phase, softstoneFrame, shanshiFrame);
                composer.updateRememberedValue(drawAction);
            }
            p.n_2.a(canvasModifier, (Function1) drawAction, composer, 0);
            // The scope's bits (mask 0xe) pass through unchanged. 0x30 is set in the bits for the
            // second argument, which is a fixed PetCharacter constant in both calls.
            int petChanged = changed & 0xe | 0x30;
            // Softstone is emitted before Shanshi. Both share phase and impulse but take their own
            // frame, origin, alpha and scale from the transition.
            LongPressMotionKt.ShakeMotionIcons(boxWithConstraintsScope, PetCharacter.SOFTSTONE, story.motion, softstoneFrame, phase, impulse.direction, impulse.intensity, transition.softstoneOriginXFraction, transition.softstoneOriginYFraction, transition.softstoneAlpha, transition.softstoneScaleMultiplier, widthPx, heightPx, composer, petChanged);
            LongPressMotionKt.ShakeMotionIcons(boxWithConstraintsScope, PetCharacter.SHANSHI, story.motion, shanshiFrame, phase, impulse.direction, impulse.intensity, transition.shanshiOriginXFraction, transition.shanshiOriginYFraction, transition.shanshiAlpha, transition.shanshiScaleMultiplier, widthPx, heightPx, composer, petChanged);
            t.m_2 boxScope = t.m_2.b;
            v0.i_2 emptyModifier = v0.i_2.a;
            // A question mark shows in the middle of the lost motion
            if (motion == ShakeMotion.LOST && 0.35f <= phase && phase <= 0.66f) {
                // The two branches open replace groups with different keys. The mark's remembered
                // slot exists only while the mark shows, and the later remember blocks keep stable
                // positions either way.
                composer.startReplaceGroup(-291853396);
                v0.l_2 markBase = boxScope.e(emptyModifier, v0.a_2.h);
                boolean markChanged = composer.changed(story) | composer.changed(heightPx) | composer.changed(widthPx) | composer.changed(transition);
                Object markLayer = composer.rememberedValue();
                if (markChanged || markLayer == empty) {
                    // IconLayerTransform captures the box size and the transition, so it is
                    // rebuilt when the story, either size or the transition changes.
                    markLayer = new IconLayerTransform(story, widthPx, heightPx, transition);
                    composer.updateRememberedValue(markLayer);
                }
                t2_2.b("\uff1f", c1.p_2.l(markBase, (Function1) markLayer), c1.p_2.c(4293179500L), l3.d_2.B(38), f2.k_2.i, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-291259498);
                composer.endReplaceGroup();
            }
            v0.l_2 titleBase = t.i0_2.k(t.i0_2.n(boxScope.e(emptyModifier, v0.a_2.e), t.i0_2.b), 0.0f, 16, 0.0f, 0.0f, 13);
            // The title and story cards use GraphicsLayerLambda kinds 1 and 2 on the same
            // transition, so both receive the same worldAlpha as the canvas layer.
            boolean titleChanged = composer.changed(transition);
            Object titleLayer = composer.rememberedValue();
            if (titleChanged || titleLayer == empty) {
                titleLayer = new GraphicsLayerLambda(transition, 1);
                composer.updateRememberedValue(titleLayer);
            }
            v0.l_2 titleLayered = c1.p_2.l(titleBase, (Function1) titleLayer);
            // 18 feeds x.e.a for the title clip and is reused as the first t.i0_2.j argument on
            // the story card, so changing it affects both cards.
            float cardSpacing = 18;
            v0.l_2 titleClipped = z0.g.a(titleLayered, x.e.a(cardSpacing));
            ProvidableCompositionLocal colorSchemeLocal = c0.p_2.a;
            long cardColor = c1.r_2.b(0.94f, ((c0.o_2) composer.consume(colorSchemeLocal)).p);
            c1.g0_2 rectangleShape = c1.p_2.b;
            v0.l_2 titleModifier = t.i0_2.j(p.n_2.d(titleClipped, cardColor, rectangleShape), 17, 9);
            long titleColor = ((c0.o_2) composer.consume(colorSchemeLocal)).a;
            f2.k_2 fontWeight = f2.k_2.i;
            long titleSize = l3.d_2.B(15);
            t2_2.b(title, titleModifier, titleColor, titleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            v0.l_2 storyBase = t.i0_2.k(t.i0_2.n(boxScope.e(emptyModifier, v0.a_2.k), t.i0_2.d), 0.0f, 0.0f, 0.0f, 26, 7);
            boolean storyChanged = composer.changed(transition);
            Object storyLayer = composer.rememberedValue();
            if (storyChanged || storyLayer == empty) {
                storyLayer = new GraphicsLayerLambda(transition, 2);
                composer.updateRememberedValue(storyLayer);
            }
            v0.l_2 storyModifier = t.i0_2.j(p.n_2.d(z0.g.a(c1.p_2.l(storyBase, (Function1) storyLayer), x.e.a(20)),
                    c1.r_2.b(0.94f, ((c0.o_2) composer.consume(colorSchemeLocal)).p), rectangleShape), cardSpacing, 11);
            v0.b_2 centerHorizontally = v0.a_2.p;
            // From here to endNode the code emits one layout node by hand. It creates the node
            // when inserting and reuses it otherwise, then sets the policy, locals, key hash, the
            // s1.e.g step and the modifier. The two texts below become its children.
            t.q_2 columnPolicy = t.o_2.a(centerHorizontally, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            v0.l_2 materializedModifier = l3.d_2.E(composer, storyModifier);
            s1.w_2 nodeFactory = s1.e.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f0.p_2.C(composer, columnPolicy, s1.e.e);
            f0.p_2.C(composer, localMap, s1.e.d);
            f0.p_2.C(composer, compoundKeyHash, s1.e.f);
            f0.p_2.x(composer, s1.e.g);
            f0.p_2.C(composer, materializedModifier, s1.e.c);
            int storyText;
            // The text is chosen by ordinal, so the order of ShakeMotion's constants decides which
            // story string appears; an ordinal above 5 throws NoWhenBranchMatchedException.
            switch (motion.ordinal()) {
                case 0:
                    storyText = R.string.shake_story_dizzy;
                    break;
                case 1:
                    storyText = R.string.shake_story_echo;
                    break;
                case 2:
                    storyText = R.string.shake_story_bubbles;
                    break;
                case 3:
                    storyText = R.string.shake_story_feign;
                    break;
                case 4:
                    storyText = R.string.shake_story_wobble;
                    break;
                case 5:
                    storyText = R.string.shake_story_lost;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            t2_2.b(l3.d_2.O(storyText, composer), null, ((c0.o_2) composer.consume(colorSchemeLocal)).q, l3.d_2.B(13), fontWeight, 0L, new m2.k_2(3), 0L, 0, false,
                    0, 0, null, composer, 1597440, 0, 261034);
            // A null softstoneName or shanshiName is printed as the text "null" by the concatenation.
            t2_2.b(softstoneName + " \u00b7 " + shanshiName, t.i0_2.k(emptyModifier, 0.0f, 3, 0.0f, 0.0f, 13), c1.r_2.b(0.62f, ((c0.o_2) composer.consume(colorSchemeLocal)).q),
                    l3.d_2.B(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
            // endNode closes the node opened by startReusableNode. Both calls sit inside the
            // execute branch, so a skipped run leaves the node as it was.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
