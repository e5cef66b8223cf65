package c0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.gesture.ContentComposable;
import app.motion.MotionMath;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for material3's ModalBottomSheet functions under their short names: b the sheet's
 * content (ModalBottomSheetContent), c the Scrim. ModalBottomSheet and rememberModalBottomSheetState,
 * called only by new code, keep their own names. The UI stand-in has no dialog window, so the sheet
 * shows in place over the page, and the back press the window would take goes to a BackHandler.
 */
public final class j1_2 {
    private j1_2() {}

    public static i2_2 rememberModalBottomSheetState(boolean skipPartiallyExpanded, Composer composer) {
        // Plain remember, not material3's rememberSaveable, so the state is not restored after
        // recreation, and a later different skipPartiallyExpanded keeps the first state.
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new i2_2(skipPartiallyExpanded, value -> true);
            composer.updateRememberedValue(state);
        }
        return (i2_2) state;
    }

    /** ModalBottomSheet with the defaults for all but the dismiss callback, the state, the colour and the content. */
    public static void ModalBottomSheet(Function0 onDismissRequest, i2_2 sheetState, long containerColor, ComposableLambda content, Composer composer) {
        CoroutineScope coroutineScope = f0.p_2.rememberCoroutineScope(composer);
        CoroutineScope scope = coroutineScope::getCoroutineContext;
        // Hiding settles at once here, so the dismiss follows it directly rather than on the hide's completion.
        Function0 animateToDismiss = () -> {
            if ((Boolean) sheetState.c.d.invoke(j2_2.Hidden)) {
                sheetState.hide();
                if (!sheetState.isVisible()) onDismissRequest.invoke();
            }
            return Unit.INSTANCE;
        };
        Function1 settleToDismiss = velocity -> {
            if (!sheetState.isVisible()) onDismissRequest.invoke();
            return Unit.INSTANCE;
        };
        Object progress = composer.rememberedValue();
        if (progress == Composer.Companion.getEmpty()) {
            progress = new n.c_2(0f);
            composer.updateRememberedValue(progress);
        }
        MotionMath.backHandler(true, (Function0) () -> {
            sheetState.hide();
            onDismissRequest.invoke();
            return Unit.INSTANCE;
        }, composer, 0, 0);
        o_2 colors = composer.consume(p_2.a);
        // dragHandle is null, so no handle shows, unlike material3's default DragHandle;
        // contentColor is always onSurface, where material3 defaults to
        // contentColorFor(containerColor).
        ContentComposable body = new ContentComposable(c1.r_2.b(0.32f, c1.p_2.c(0xFF000000L)), animateToDismiss, sheetState,
                new k1_2(true), (n.c_2) progress, scope, settleToDismiss, v0.i_2.a, 640f, true, x.e.a(28), containerColor,
                colors.q, 0f, null, null, content);
        ComposableLambdaKt.rememberComposableLambda(-1215470925, true, body, composer, 0).invoke(composer, 0);
        EffectsKt.LaunchedEffect(sheetState, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (unused, continuation) -> {
            sheetState.show();
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    /** ModalBottomSheetContent: the sheet, a surface with the drag handle (when there is one) above the content column. */
    public static void b(n.c_2 predictiveBackProgress, CoroutineScope scope, Function0 animateToDismiss, Function1 settleToDismiss,
            v0.l_2 modifier, i2_2 sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled, c1.k0_2 shape,
            long containerColor, long contentColor, float tonalElevation, Function2 dragHandle, Function2 contentWindowInsets,
            ComposableLambda content, Composer composer, int changed) {
        // Shape, colours, elevation, insets, gestures and predictive-back progress are ignored;
        // only the max width reaches the placed node.
        s1.Shows.around(composer, modifier.c(new t.Placed("sheet", sheetMaxWidth)), () -> {
            composer.startReplaceGroup(-1311281436);
            if (dragHandle != null) dragHandle.invoke(composer, 0);
            composer.endReplaceGroup();
            content.invoke(new t.r_2(), composer, 0);
        });
    }

    /** Scrim: while the sheet is shown, a shade over the page that closes the sheet when tapped. */
    public static void c(long color, Function0 onDismissRequest, boolean visible, boolean dismissOnClickOutside, Composer composer, int changed) {
        // color is ignored here.
        v0.l_2 shade = visible ? new s1.Shows("scrim", "Close sheet", null, dismissOnClickOutside ? onDismissRequest : null) : v0.i_2.a;
        s1.Shows.leaf(composer, t.x0_2.a.c(shade));
    }
}
