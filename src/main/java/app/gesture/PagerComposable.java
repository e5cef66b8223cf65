package app.gesture;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PagerComposable implements Function2 {
    public final n.u0_2 lazyListState;
    public final ComposableLambda stickersByCategory;
    public final c0.g3_2 penViewModel;

    public PagerComposable(n.u0_2 lazyListState, ComposableLambda stickersByCategory, c0.g3_2 penViewModel) {
        this.lazyListState = lazyListState;
        this.stickersByCategory = stickersByCategory;
        this.penViewModel = penViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        Composer n = (Composer) composerArg;
        int i = ((Number) intValue).intValue();

        // The low two bits of the incoming flags, through n.shouldExecute, decide between emitting the node
        // and skipping it with n.skipToGroupEnd().
        if (n.shouldExecute((i & 3) != 2, i & 1)) {
            // The layout block captures lazyListState and is rebuilt on every pass that reaches
            // here.
            c0.e2_2 layoutBlock = new c0.e2_2(1, this.lazyListState);
            v0.g g = new v0.g(layoutBlock);

            q1.i0_2 measurePolicy = t.i_2.d(v0.a_2.d, false);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(n, 0);
            CompositionLocalMap locals = n.getCurrentCompositionLocalMap();
            v0.l_2 materialized = l3.d_2.E(n, g);

            s1.f_2.c.getClass();
            s1.w_2 factory = s1.e.b;
            n.startReusableNode();
            if (n.getInserting()) {
                n.createNode(factory);
            } else {
                n.useNode();
            }

            f0.p_2.C(n, measurePolicy, s1.e.e);
            f0.p_2.C(n, locals, s1.e.d);
            s1.d_2 hashSetter = s1.e.f;
            if (n.getInserting() || !Intrinsics.areEqual(n.rememberedValue(), hash)) {
                n.updateRememberedValue(hash);
                n.apply(hash, hashSetter);
            }

            f0.p_2.C(n, materialized, s1.e.c);
            // The content receives penViewModel as its first argument and fixed flags 6, inside
            // the node opened above.
            Integer changed = 6;
            this.stickersByCategory.invoke(this.penViewModel, n, changed);

            // Closes the node opened by n.startReusableNode(). It must stay paired with it on this path.
            n.endNode();
        } else {
            n.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
