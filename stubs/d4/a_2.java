package d4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Stand-in for a composable that wraps content under its short name: a(content) shows the content. */
public final class a_2 {
    private a_2() {}

    public static void a(ComposableLambda content, Composer composer, int changed) { content.invoke(composer, 0); }
}
