/*
 * Draws one frame of the long-press stage inside a composable box scope. It reads density, screen
 * orientation and theme colours from composition locals, then sizes the pet. It then emits, in
 * order, a full-size background canvas, the pet image with a layer transform, a full-size
 * foreground canvas, a label, and a gesture hint while the press is not released. The three
 * drawing objects are kept in composer slots, read in a fixed order and rebuilt only when their
 * checked inputs change. While held, the label gains a verb for the current motion.
 */
package app.pet.ui;

import app.motion.MotionMath;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.update.LongPressFrame;
import app.update.PetMode;
import app.update.LongPressMotion;
import app.update.LongPressPlayback;
import app.update.LongPressReleasePlan;
import app.update.Orientation;
import app.update.PetCharacter;
import app.update.PetHomePosition;

import c0.t2_2;

import icu.caladan.pal.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class PetStageContent implements Function3 {
    public final ActiveLongPressInteraction interaction;
    public final LongPressPlayback pet;
    public final LongPressFrame frame;
    public final float direction;
    public final LongPressReleasePlan releasePlan;
    public final n.c_2 progress;
    public final String label;

    public PetStageContent(
            ActiveLongPressInteraction interaction,
            LongPressPlayback pet,
            LongPressFrame frame,
            float direction,
            LongPressReleasePlan releasePlan,
            n.c_2 progress,
            String label
    ) {
        this.interaction = interaction;
        this.pet = pet;
        this.frame = frame;
        this.direction = direction;
        this.releasePlan = releasePlan;
        this.progress = progress;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        t.n_2 scope = (t.n_2) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // If neither bit of mask 6 is set, it is filled from the scope: 4 when composer.changed(scope)
        // is true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs only when composer.shouldExecute accepts. Its first argument is false exactly when
        // the bits under mask 0x13 equal 18. Otherwise composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            n2.c_2 density = (n2.c_2) composer.consume(t1.y0_2.h);
            // stageWidth and stageHeight come from the scope's b() and a() through density.u. They
            // feed only the layer transform's check and constructor.
            float stageWidth = density.u(scope.b());
            float stageHeight = density.u(scope.a());
            ActiveLongPressInteraction interaction = this.interaction;
            PetMode residentMode = interaction.residentMode;
            boolean released = interaction.released;
            // Any orientation other than ORIENTATION_LANDSCAPE, including an undefined one, is
            // treated as portrait.
            int orientationValue = ((Configuration) composer.consume(t1.e0_2.a)).orientation;
            Orientation landscape = Orientation.LANDSCAPE;
            Orientation orientation;
            if (orientationValue == Configuration.ORIENTATION_LANDSCAPE) {
                orientation = landscape;
            } else {
                orientation = Orientation.PORTRAIT;
            }
            // Base size is 156 times a factor of mode and orientation. In landscape, unless the
            // mode is TOGETHER, it is passed to RangesKt.coerceAtMost together with 0.4 of scope.a(), and the d
            // field of the result is kept. For example, scope.a() of 300 gives 120 as the second
            // argument.
            float petSize = 156 * MotionMath.scaleForMode(residentMode, orientation);
            if (residentMode != PetMode.TOGETHER && orientation == landscape) {
                n2.f_2 sizeDp = new n2.f_2(petSize);
                float heightLimit = scope.a() * 0.4F;
                // coerceAtMost returns the smaller of the two, so this step can only shrink the
                // size.
                petSize = ((n2.f_2) RangesKt.coerceAtMost(sizeDp, new n2.f_2(heightLimit))).d;
            }
            PetHomePosition homePosition = interaction.homePosition;
            // The offsets re-centre the home fractions on the middle of the stage: an xFraction of
            // 0.75 gives 0.25, and 0.5 gives 0.
            float homeOffsetX = homePosition.xFraction - 0.5F;
            float homeOffsetY = homePosition.yFraction - 0.5F;
            LongPressPlayback pet = this.pet;
            PetCharacter character = pet.character;
            LongPressMotion motion = pet.motion;
            // Every character other than SOFTSTONE uses the shanshi drawable.
            int drawableId = character == PetCharacter.SOFTSTONE
                    ? R.drawable.pet_softstone_neutral
                    : R.drawable.pet_shanshi_neutral;
            ProvidableCompositionLocal colorsLocal = c0.p_2.a;
            // Four theme colours are read from fields a, f, p and n of the same local. All four go
            // to the background drawer, and only the first two go to PieceDrawer.
            long primaryColor = ((c0.o_2) composer.consume(colorsLocal)).a;
            long secondaryColor = ((c0.o_2) composer.consume(colorsLocal)).f;
            long surfaceColor = ((c0.o_2) composer.consume(colorsLocal)).p;
            long backgroundColor = ((c0.o_2) composer.consume(colorsLocal)).n;
            g1.a_2 painter = LongPressMotionKt.rememberDrawablePainter(drawableId, density.u(petSize), composer, 0);
            t.u_2 fullSize = t.x0_2.b;
            // The checks are joined with | rather than ||, so every composer.changed call runs
            // each time. Short-circuiting would skip calls and shift the composer's stored
            // comparison slots between compositions.
            boolean petChanged = composer.changed(pet);
            LongPressFrame frame = this.frame;
            boolean frameChanged = petChanged | composer.changed(frame);
            float direction = this.direction;
            boolean valuesChanged = frameChanged | composer.changed(direction) | composer.changed(homeOffsetX) | composer.changed(homeOffsetY)
                    | composer.changed(primaryColor) | composer.changed(secondaryColor) | composer.changed(surfaceColor)
                    | composer.changed(backgroundColor);
            LongPressReleasePlan releasePlan = this.releasePlan;
            // releasePlan, interaction and progress are compared by instance, so a new but equal
            // object still rebuilds the background.
            boolean planChanged = composer.changedInstance(releasePlan) | valuesChanged | composer.changedInstance(interaction);
            n.c_2 progress = this.progress;
            boolean backgroundChanged = planChanged | composer.changedInstance(progress);
            // The stored drawer is rebuilt when any check above is true or the slot holds
            // Composer.Companion.getEmpty(). Any value MotionCanvasPainter captures but that is left out of these
            // checks would keep its old value.
            Object background = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (backgroundChanged || background == empty) {
                background = new MotionCanvasPainter(pet, frame, direction, homeOffsetX, homeOffsetY, primaryColor,
                        secondaryColor, surfaceColor, backgroundColor, releasePlan, interaction, progress);
                composer.updateRememberedValue(background);
            }
            // The background is emitted first, before the pet image and the foreground.
            p.n_2.a(fullSize, (Function1) background, composer, 6);
            v0.d_2 center = v0.a_2.h;
            t.m_2 boxScope = t.m_2.b;
            v0.i_2 modifier = v0.i_2.a;
            // petModifier starts from the box centre and petSize. LayerTransform is then built
            // from the home offsets, stage size and frame.
            v0.l_2 petModifier = t.x0_2.e(boxScope.e(modifier, center), petSize);
            // The layer transform uses the stage width and height but not direction or colours, so it
            // has its own check set.
            boolean layerChanged = composer.changed(homeOffsetX) | composer.changed(frame) | composer.changed(stageWidth)
                    | composer.changed(homeOffsetY) | composer.changed(stageHeight);
            // This is the second remembered slot. It must stay between the background and
            // foreground reads so that each composition reads the slots in the same order.
            Object layer = composer.rememberedValue();
            if (layerChanged || layer == empty) {
                LayerTransform transform = new LayerTransform(homeOffsetX, stageWidth, homeOffsetY, stageHeight, frame);
                composer.updateRememberedValue(transform);
                layer = transform;
            }
            p.n_2.b(painter, null, c1.p_2.l(petModifier, (Function1) layer), null, null, 0.0F, composer, 56);
            // These checks cover exactly the seven values PieceDrawer is built from.
            boolean foregroundChanged = composer.changed(pet) | composer.changed(frame) | composer.changed(direction) | composer.changed(homeOffsetX)
                    | composer.changed(homeOffsetY) | composer.changed(primaryColor) | composer.changed(secondaryColor);
            Object foreground = composer.rememberedValue();
            if (foregroundChanged || foreground == empty) {
                // Unlike the background, PieceDrawer gets neither the surface and background
                // colours nor the release plan, interaction or progress.
                PieceDrawer draw = new PieceDrawer(pet, frame, direction, homeOffsetX, homeOffsetY,
                        primaryColor, secondaryColor);
                composer.updateRememberedValue(draw);
                foreground = draw;
            }
            p.n_2.a(fullSize, (Function1) foreground, composer, 6);
            // When released, the label is shown as given. Otherwise a verb is appended below.
            String text = this.label;
            // Each branch opens with composer.startReplaceGroup and its own key and closes with composer.endReplaceGroup().
            // Keep these pairs matched in both branches.
            if (released) {
                composer.startReplaceGroup(-646219320);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-646169379);
                // while the pet is held, the label also names the gesture for the current motion
                int verbRes;
                // Motions are matched by ordinal, so the case numbers follow the declaration order
                // of LongPressMotion's constants. Reordering them changes which verb each motion
                // gets.
                switch (motion.ordinal()) {
                    case 0:
                        verbRes = R.string.long_press_verb_toss;
                        break;

                    case 1:
                        verbRes = R.string.long_press_verb_shot_put;
                        break;

                    case 2:
                        verbRes = R.string.long_press_verb_wind_up;
                        break;

                    case 3:
                        verbRes = R.string.long_press_verb_burrow;
                        break;

                    case 4:
                        verbRes = R.string.long_press_verb_bubble;
                        break;

                    case 5:
                        verbRes = R.string.long_press_verb_paper_plane;
                        break;

                    // An ordinal beyond 5 throws NoWhenBranchMatchedException instead of showing a
                    // label.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The verb is joined with a space, a middle dot and a space, so a label of Stage
                // reads Stage · followed by the verb text.
                text = text + " \u00b7 " + l3.d_2.O(verbRes, composer);
                composer.endReplaceGroup();
            }
            v0.l_2 labelAnchor = boxScope.e(modifier, v0.a_2.e);
            float padding = 16;
            // The same padding value of 16 goes to both t.i0_2.k and t.i0_2.j. The label fill is
            // built from 0.94 and theme colour field p.
            v0.l_2 labelModifier = t.i0_2.j(p.n_2.d(z0.g.a(t.i0_2.k(labelAnchor, 0.0F, padding, 0.0F, 0.0F, 13), x.e.a(18)),
                    c1.r_2.b(0.94F, ((c0.o_2) composer.consume(colorsLocal)).p), c1.p_2.b), padding, 9);
            // The text colour is read again from field a, the same value as primaryColor above.
            long textColor = ((c0.o_2) composer.consume(colorsLocal)).a;
            f2.k_2 fontWeight = f2.k_2.i;
            t2_2.b(text, labelModifier, textColor, l3.d_2.B(14), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            // The hint group exists only while not released. The released branch opens and closes
            // an empty group with its own key so that both branches keep the same group structure.
            if (!released) {
                composer.startReplaceGroup(-645598917);
                LongPressMotionKt.drawLongPressHint(motion, t.i0_2.k(t.i0_2.n(boxScope.e(modifier, v0.a_2.k), t.i0_2.d), 0.0F, 0.0F, 0.0F, 26, 7), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-645329837);
                composer.endReplaceGroup();
            }
        } else {
            // When skipped, nothing is drawn or cached here, and this scope's previous output
            // stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
