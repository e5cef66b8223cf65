/*
 * Composes a sheet over a scrim from values captured at construction. When the composer does not
 * skip, it emits one layout node whose modifier carries a remembered semantics block. Inside that
 * node it calls c0.j1_2.c for the scrim and then c0.j1_2.b for the sheet. The visibility passed to
 * the scrim is derived from the sheet state's current value on each pass, while every other
 * argument is forwarded as stored.
 */
package app.gesture;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ContentComposable implements Function2 {
    public final long scrimColor;
    public final Function0 animateToDismiss;
    public final c0.i2_2 sheetState;
    public final c0.k1_2 properties;
    public final n.c_2 predictiveBackProgress;
    public final CoroutineScope scope;
    public final Function1 settleToDismiss;
    public final v0.l_2 modifier;
    public final float sheetMaxWidth;
    public final boolean sheetGesturesEnabled;
    public final c1.k0_2 shape;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final Function2 dragHandle;
    public final Function2 contentWindowInsets;
    public final ComposableLambda content;

    public ContentComposable(long scrimColor, Function0 animateToDismiss, c0.i2_2 sheetState, c0.k1_2 properties, n.c_2 predictiveBackProgress, CoroutineScope scope, Function1 settleToDismiss, v0.l_2 modifier, float sheetMaxWidth, boolean sheetGesturesEnabled, c1.k0_2 shape, long containerColor, long contentColor, float tonalElevation, Function2 dragHandle, Function2 contentWindowInsets, ComposableLambda content) {
        this.scrimColor = scrimColor;
        this.animateToDismiss = animateToDismiss;
        this.sheetState = sheetState;
        this.properties = properties;
        this.predictiveBackProgress = predictiveBackProgress;
        this.scope = scope;
        this.settleToDismiss = settleToDismiss;
        this.modifier = modifier;
        this.sheetMaxWidth = sheetMaxWidth;
        this.sheetGesturesEnabled = sheetGesturesEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.dragHandle = dragHandle;
        this.contentWindowInsets = contentWindowInsets;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        Composer composer = (Composer) composerArg;
        // Only the low two bits of changed are read, by the skip check below.
        int changed = ((Number) intValue).intValue();

        // The low two bits of the incoming flags, through composer.shouldExecute, decide between emitting the node
        // and skipping it with composer.skipToGroupEnd().
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            v0.l_2 filled = t.i0_2.n(t.x0_2.b, t.i0_2.c);
            // The first composition finds the Empty sentinel and stores a new b.f0_2(5). Later
            // passes get that same instance back, so the semantics modifier sees an unchanged
            // block.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                b.f0_2 semanticsBlock = new b.f0_2(5);
                composer.updateRememberedValue(semanticsBlock);
                remembered = semanticsBlock;
            }
            v0.l_2 semanticsModifier = z1.m_2.a(filled, (Function1) remembered);
            // The measure policy, key hash, locals and materialized modifier are all computed
            // before the node starts, because the setters after it need them.
            q1.i0_2 measurePolicy = t.i_2.d(v0.a_2.d, false);
            // The composite key hash marks this call's position in the composition and is stored
            // on the node below.
            int hash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            v0.l_2 materialized = l3.d_2.E(composer, semanticsModifier);

            s1.f_2.c.getClass();
            // factory is used only when the composer is inserting.
            s1.w_2 factory = s1.e.b;
            // composer.getInserting() chooses between building the node with factory and calling composer.useNode(). The setters
            // below run on both paths.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // The measure policy and composition locals are written through f0.p_2.C on each pass,
            // and the hash and modifier follow.
            f0.p_2.C(composer, measurePolicy, s1.e.e);
            f0.p_2.C(composer, locals, s1.e.d);
            s1.d_2 hashSetter = s1.e.f;
            // The hash is written only when composer.getInserting() is true or the stored value differs. This avoids
            // rewriting an unchanged node.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash);
                composer.apply(hash, hashSetter);
            }

            // The materialized modifier is set after the hash, as the last of the node's values.
            f0.p_2.C(composer, materialized, s1.e.c);

            // visible is true for every sheet value other than Hidden.
            boolean visible = this.sheetState.c.h.getValue() != c0.j2_2.Hidden;
            // dismissOnClickOutside comes from properties.c and reaches only the scrim call.
            boolean dismissOnClickOutside = this.properties.c;
            Function0 animateToDismiss = this.animateToDismiss;
            // This call is made before c0.j1_2.b, inside the same node, and both receive the same
            // animateToDismiss.
            c0.j1_2.c(this.scrimColor, animateToDismiss, visible, dismissOnClickOutside, composer, 0);
            // The fixed 70 is passed as flags, in place of anything derived from changed.
            c0.j1_2.b(this.predictiveBackProgress, this.scope, animateToDismiss, this.settleToDismiss, this.modifier, this.sheetState, this.sheetMaxWidth, this.sheetGesturesEnabled, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.dragHandle, this.contentWindowInsets, this.content, composer, 70);
            // Closes the node opened by composer.startReusableNode(). It must stay paired with it on this path.
            composer.endNode();
        } else {
            // On a skip no node is emitted and neither call runs, so the previous output stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
