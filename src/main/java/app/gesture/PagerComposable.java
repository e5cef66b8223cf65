package app.gesture;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PagerComposable implements Function2 {
    public final n.u0_2 transition;
    public final ComposableLambda content;
    public final c0.g3_2 tooltipScope;

    public PagerComposable(n.u0_2 transition, ComposableLambda content, c0.g3_2 tooltipScope) {
        this.transition = transition;
        this.content = content;
        this.tooltipScope = tooltipScope;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) intValue).intValue();

        // The low two bits of the incoming flags, through composer.shouldExecute, decide between emitting the node
        // and skipping it with composer.skipToGroupEnd().
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The layout block captures transition and is rebuilt on every pass that reaches
            // here.
            c0.e2_2 layoutBlock = new c0.e2_2(1, this.transition);
            v0.g animatedModifier = new v0.g(layoutBlock);

            q1.i0_2 measurePolicy = t.i_2.d(v0.a_2.d, false);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            v0.l_2 materialized = l3.d_2.E(composer, animatedModifier);

            s1.f_2.c.getClass();
            s1.w_2 factory = s1.e.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            f0.p_2.C(composer, measurePolicy, s1.e.e);
            f0.p_2.C(composer, locals, s1.e.d);
            s1.d_2 hashSetter = s1.e.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash);
                composer.apply(hash, hashSetter);
            }

            f0.p_2.C(composer, materialized, s1.e.c);
            // The content receives tooltipScope as its first argument and fixed flags 6, inside
            // the node opened above.
            this.content.invoke(this.tooltipScope, composer, 6);

            // Closes the node opened by composer.startReusableNode(). It must stay paired with it on this path.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
