/*
 * One composable lambda with two behaviours, picked by variant, which is set by whichever
 * constructor was used. Variant 0 holds three flows and forwards them to
 * LongPressMotionKt.Content. Variant 1 holds a title, a subtitle and a checked flag. It emits an
 * outer reusable node holding an inner node with two t2_2.b calls for the texts, followed by
 * q2_2.a with checked. It skips all of this when the composer reports that nothing needs to run.
 * first and second are typed Object so that both variants can share them, and each branch casts
 * them back to what its constructor stored.
 */
package app.pet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import c0.q2_2;
import c0.t2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class SettingsRowContent implements Function2 {
    /**
     * 0 selects the branch that forwards the flows. The String constructor sets 1, and invoke
     * treats every value other than 0 the same way.
     */
    public final int variant;
    /**
     * Holds motionState in variant 0 and the title in variant 1; second likewise holds
     * positionState or the subtitle.
     */
    public final Object first;
    public final Object second;
    public final boolean checked;
    /**
     * Non-null only in variant 0; the other constructor sets it to null.
     */
    public final Flow shakeEvents;

    /**
     * Variant 0 constructor. checked is fixed to false, and that branch never reads it.
     */
    public SettingsRowContent(Flow motionState, Flow positionState, Flow shakeEvents, int flags) {
        this.variant = 0;
        this.first = motionState;
        this.second = positionState;
        this.checked = false;
        this.shakeEvents = shakeEvents;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    Flow motionState = (Flow) this.first;
                    Flow positionState = (Flow) this.second;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // changedObject is only checked for null; the forwarded flags are always RecomposeScopeImplKt.updateChangedFlags(1).
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    LongPressMotionKt.Content(motionState, positionState, this.shakeEvents, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String title = (String) this.first;
                    String subtitle = (String) this.second;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) changedObject;
                    // changed is false only when the low two bits equal 2. For example, flags 6
                    // (binary 110) give false and flags 7 give true. Bit 0 is passed on as forced.
                    boolean changed = (flags & 3) != 2;
                    int forced = flags & 1;
                    e1.b_2 applier = (e1.b_2) composer.getApplier();
                    // When shouldExecute returns false, the whole row is skipped through skipToGroupEnd.
                    if (composer.shouldExecute(changed, forced)) {
                        v0.i_2 modifier = v0.i_2.a;
                        v0.l_2 paddedModifier = t.i0_2.j(modifier, 16, 13);
                        v0.c_2 verticalAlignment = v0.a_2.n;
                        t.u0_2 rowPolicy = t.t0_2.a(t.e.a, verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        v0.l_2 rowModifier = l3.d_2.E(composer, paddedModifier);
                        s1.f_2.c.getClass();
                        s1.w_2 nodeFactory = s1.e.b;
                        // This startReusableNode pairs with the second endNode below. On first
                        // insertion a node is created with nodeFactory; otherwise the existing
                        // node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        s1.d_2 setPolicy = s1.e.e;
                        // The same five setter objects from s1.e are applied in the same order to
                        // the inner node further down.
                        f0.p_2.C(composer, rowPolicy, setPolicy);
                        s1.d_2 setLocals = s1.e.d;
                        f0.p_2.C(composer, rowLocals, setLocals);
                        s1.d_2 setKeyHash = s1.e.f;
                        f0.p_2.C(composer, rowKeyHash, setKeyHash);
                        s1.c_2 setCompositeKey = s1.e.g;
                        f0.p_2.x(composer, setCompositeKey);
                        s1.d_2 setModifier = s1.e.c;
                        f0.p_2.C(composer, rowModifier, setModifier);
                        v0.l_2 columnModifier = t.v0_2.a();
                        t.q_2 columnPolicy = t.o_2.a(v0.a_2.o, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        v0.l_2 materializedColumn = l3.d_2.E(composer, columnModifier);
                        // The inner node opens inside the outer one, so the first endNode below
                        // closes it and the second closes the outer node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f0.p_2.C(composer, columnPolicy, setPolicy);
                        f0.p_2.C(composer, columnLocals, setLocals);
                        f0.p_2.C(composer, columnKeyHash, setKeyHash);
                        f0.p_2.x(composer, setCompositeKey);
                        f0.p_2.C(composer, materializedColumn, setModifier);
                        t2_2.b(title, null, 0L, l3.d_2.B(15), f2.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                262062);
                        // The subtitle call differs from the title call in its arguments: it adds
                        // an offset of 3 through t.i0_2.k, passes a value read through
                        // composer.consume, uses 13 instead of 15, and passes 18 in a later slot.
                        t2_2.b(subtitle, t.i0_2.k(modifier, 0.0F, 3, 0.0F, 0.0F, 13), ((c0.o_2) composer.consume(c0.p_2.a)).s, l3.d_2.B(13),
                                null, 0L, null, l3.d_2.B(18), 0, false, 0, 0, null, composer, 24624, 48, 260072);
                        composer.endNode();
                        // q2_2.a is called after the inner node closes, so it sits in the outer
                        // node beside the text node.
                        q2_2.a(this.checked, null, false, null, composer, 48);
                        composer.endNode();
                    } else {
                        // Skipping leaves the nodes emitted earlier unchanged.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 1 constructor: first holds the title and second the subtitle.
     */
    public SettingsRowContent(String title, String subtitle, boolean checked) {
        // Variant 1 sends invoke to the default branch. shakeEvents is set to null because that
        // branch never reads it.
        this.variant = 1;
        this.checked = checked;
        this.shakeEvents = null;
        this.first = title;
        this.second = subtitle;
    }
}
