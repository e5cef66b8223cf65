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
    public final long zoomLevelInMeters;
    public final Function0 isLoading;
    public final c0.i2_2 drawerState;
    public final c0.k1_2 topBarState;
    public final n.c_2 bottomBarState;
    public final CoroutineScope screenConfig;
    public final Function1 isSheetVisible;
    public final v0.l_2 scaffoldContent;
    public final float containerColor;
    public final boolean contentColor;
    public final c1.k0_2 screenContent;
    public final long className;
    public final long tonalElevation;
    public final float bottomSheetState;
    public final Function2 sheetContent;
    public final Function2 floatingActionButtonPosition;
    public final ComposableLambda viewModel;

    public ContentComposable(long zoomLevelInMeters, Function0 isLoading, c0.i2_2 drawerState, c0.k1_2 topBarState, n.c_2 bottomBarState, CoroutineScope screenConfig, Function1 isSheetVisible, v0.l_2 scaffoldContent, float containerColor, boolean contentColor, c1.k0_2 screenContent, long className, long tonalElevation, float bottomSheetState, Function2 sheetContent, Function2 floatingActionButtonPosition, ComposableLambda viewModel) {
        this.zoomLevelInMeters = zoomLevelInMeters;
        this.isLoading = isLoading;
        this.drawerState = drawerState;
        this.topBarState = topBarState;
        this.bottomBarState = bottomBarState;
        this.screenConfig = screenConfig;
        this.isSheetVisible = isSheetVisible;
        this.scaffoldContent = scaffoldContent;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.screenContent = screenContent;
        this.className = className;
        this.tonalElevation = tonalElevation;
        this.bottomSheetState = bottomSheetState;
        this.sheetContent = sheetContent;
        this.floatingActionButtonPosition = floatingActionButtonPosition;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        Composer n = (Composer) composerArg;
        int i = ((Number) intValue).intValue();

        // The low two bits of the incoming flags, through n.shouldExecute, decide between emitting the node
        // and skipping it with n.skipToGroupEnd().
        if (n.shouldExecute((i & 3) != 2, i & 1)) {
            v0.l_2 filled = t.i0_2.n(t.x0_2.b, t.i0_2.c);
            // The semantics block is built once and stored in the composer slot. Later passes
            // reuse the stored instance instead of allocating a new one.
            Object remembered = n.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                b.f0_2 semanticsBlock = new b.f0_2(5);
                n.updateRememberedValue(semanticsBlock);
                remembered = semanticsBlock;
            }
            v0.l_2 semanticsModifier = z1.m_2.a(filled, (Function1) remembered);
            q1.i0_2 measurePolicy = t.i_2.d(v0.a_2.d, false);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(n, 0);
            CompositionLocalMap locals = n.getCurrentCompositionLocalMap();
            v0.l_2 materialized = l3.d_2.E(n, semanticsModifier);

            s1.f_2.c.getClass();
            s1.w_2 factory = s1.e.b;
            // n.getInserting() chooses between building the node with factory and calling n.useNode(). The setters
            // below run on both paths.
            n.startReusableNode();
            if (n.getInserting()) {
                n.createNode(factory);
            } else {
                n.useNode();
            }

            f0.p_2.C(n, measurePolicy, s1.e.e);
            f0.p_2.C(n, locals, s1.e.d);
            s1.d_2 hashSetter = s1.e.f;
            // The hash is written only when n.getInserting() is true or the stored value differs. This avoids
            // rewriting an unchanged node.
            if (n.getInserting() || !Intrinsics.areEqual(n.rememberedValue(), hash)) {
                n.updateRememberedValue(hash);
                n.apply(hash, hashSetter);
            }

            f0.p_2.C(n, materialized, s1.e.c);

            // z is true for every drawer value other than Hidden.
            boolean z = this.drawerState.c.h.getValue() != c0.j2_2.Hidden;
            boolean z2 = this.topBarState.c;
            long duration = this.zoomLevelInMeters;
            Function0 isLoading = this.isLoading;
            // This call is made before c0.j1_2.b, inside the same node, and both receive the same
            // isLoading.
            c0.j1_2.c(duration, isLoading, z, z2, n, 0);
            c0.j1_2.b(this.bottomBarState, this.screenConfig, isLoading, this.isSheetVisible, this.scaffoldContent, this.drawerState, this.containerColor, this.contentColor, this.screenContent, this.className, this.tonalElevation, this.bottomSheetState, this.sheetContent, this.floatingActionButtonPosition, this.viewModel, n, 70);
            // Closes the node opened by n.startReusableNode(). It must stay paired with it on this path.
            n.endNode();
        } else {
            n.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
