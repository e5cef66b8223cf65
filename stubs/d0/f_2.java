package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the tooltip popup composable under its short name: c(positionProvider, state, scope, focusable, state, content) shows the content. */
public final class f_2 {
    private f_2() {}

    public static void c(q2.t_2 positionProvider, c0.j3_2 tooltipState, CoroutineScope scope, boolean focusable, MutableState state, ComposableLambda content,
            Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
