/*
 * Compose content lambda that draws one card with a label and a subtitle, chosen by kind. Kind 0
 * emits two nested layout nodes inline. The outer node carries the selectable modifier built from
 * selected and the callback, with the row measure policy. It holds a control bound to selected,
 * followed by an inner node with the column policy that holds the label text and then the subtitle
 * text. The other kinds pass the same four values on to LongPressMotionKt.ChoiceCard or
 * ToggleCard. The four-argument constructor always yields kind 0, and the six-argument one lets
 * the caller pick.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import c0.t2_2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 draws the card row inline. Kind 1 and higher delegate to LongPressMotionKt. action must
 * be Function0 for kinds 0 and 1, and Function1 for higher kinds.
 */
public final class PetCardContent implements Function2 {
    public final int kind;
    public final Function action;
    public final boolean selected;
    public final String label;
    public final String subtitle;

    public PetCardContent(boolean selected, Function0 action, String label, String subtitle) {
        this.kind = 0;
        this.selected = selected;
        this.action = action;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                {
                    Function0 callback = (Function0) this.action;
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    // Compose change bits: when the low two bits equal 2, nothing changed and
                    // drawing may be skipped. For example, changed 2 skips and changed 3 composes.
                    // The low bit goes to shouldExecute alongside.
                    boolean shouldCompose = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.b_2 applier = (e1.b_2) composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, changedBit)) {
                        t.u_2 fillMaxSize = t.x0_2.a;
                        z1.h_2 role = new z1.h_2(3);
                        boolean selected = this.selected;
                        // The callback and selected go into the selectable modifier, and t.i0_2.j
                        // then wraps that modifier.
                        v0.l_2 selectable = w.b_2.a(fillMaxSize, selected, role, callback);
                        v0.l_2 modifier = t.i0_2.j(selectable, 16, 11);
                        v0.c_2 align = v0.a_2.n;
                        t.u0_2 rowMeasurePolicy = t.t0_2.a(t.e.a, align, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        v0.l_2 materialized = l3.d_2.E(composer, modifier);
                        s1.f_2.c.getClass();
                        s1.w_2 nodeFactory = s1.e.b;
                        // Node emission follows a fixed sequence: start a reusable node, create it
                        // when inserting or reuse it otherwise, then set the measure policy,
                        // locals and key hash, run the reuse block and set the modifier. Each
                        // startReusableNode needs a matching endNode.
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        s1.d_2 setMeasurePolicy = s1.e.e;
                        f0.p_2.C(composer, rowMeasurePolicy, setMeasurePolicy);
                        s1.d_2 setLocalMap = s1.e.d;
                        f0.p_2.C(composer, localMap, setLocalMap);
                        s1.d_2 setKeyHash = s1.e.f;
                        f0.p_2.C(composer, keyHash, setKeyHash);
                        s1.c_2 reuseBlock = s1.e.g;
                        f0.p_2.x(composer, reuseBlock);
                        s1.d_2 setModifier = s1.e.c;
                        f0.p_2.C(composer, materialized, setModifier);
                        // This is emitted first inside the outer node, before the text column,
                        // with selected as its first argument.
                        c0.t1_2.a(selected, null, false, null, composer, 48);
                        v0.i_2 companion = v0.i_2.a;
                        v0.l_2 paddingModifier = t.i0_2.k(companion, 10, 0.0F, 0.0F, 0.0F, 14);
                        t.q_2 columnMeasurePolicy = t.o_2.a(v0.a_2.o, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        v0.l_2 columnMaterialized = l3.d_2.E(composer, paddingModifier);
                        // The inner node reuses the factory and the setters fetched for the outer
                        // node, so the order of these calls must stay the same.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f0.p_2.C(composer, columnMeasurePolicy, setMeasurePolicy);
                        f0.p_2.C(composer, columnLocalMap, setLocalMap);
                        f0.p_2.C(composer, columnKeyHash, setKeyHash);
                        f0.p_2.x(composer, reuseBlock);
                        f0.p_2.C(composer, columnMaterialized, setModifier);
                        long labelFontSize = l3.d_2.B(15);
                        f2.k_2 medium = f2.k_2.h;
                        // The label uses size 15 and weight medium. The subtitle below uses size
                        // 13, a top padding of 2 and its own color.
                        t2_2.b(this.label, null, 0L, labelFontSize, medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                        v0.l_2 subtitleModifier = t.i0_2.k(companion, 0.0F, 2, 0.0F, 0.0F, 13);
                        // The subtitle color is read from a composition local on each pass, so it
                        // follows whatever value that local currently provides.
                        long subtitleColor = ((c0.o_2) composer.consume(c0.p_2.a)).s;
                        long subtitleFontSize = l3.d_2.B(13);
                        t2_2.b(this.subtitle, subtitleModifier, subtitleColor, subtitleFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                        // The two endNode calls close the inner node and then the outer node.
                        // Removing either one leaves the composition unbalanced.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // Skipping leaves the previously emitted card unchanged.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 callback = (Function0) this.action;
                    Composer composer = (Composer) p0;
                    // This passes updateChangedFlags(1) instead of bits from p1, so the delegate
                    // always gets the same change mask.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    LongPressMotionKt.ChoiceCard(this.label, this.subtitle, this.selected, callback, composer, changed);
                    break;
                }
            default:
                {
                    // The action is a Function1 here, unlike the Function0 used by kinds 0 and 1.
                    // An action of the wrong type fails at this cast.
                    Function1 callback = (Function1) this.action;
                    Composer composer = (Composer) p0;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    LongPressMotionKt.ToggleCard(this.label, this.subtitle, this.selected, callback, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * $changed is ignored. kind alone picks the branch in invoke.
     */
    public PetCardContent(String label, String subtitle, boolean selected, Function action, int $changed, int kind) {
        // kind is the last argument here, after $changed.
        this.kind = kind;
        this.label = label;
        this.subtitle = subtitle;
        this.selected = selected;
        this.action = action;
    }
}
