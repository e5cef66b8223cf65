package c0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Stand-in for a material3 composable that wraps content under its short name: a(content) shows the content. */
public final class f2_2 {
    private f2_2() {}

    public static void a(ComposableLambda content, Composer composer, int changed) { content.invoke(composer, 0); }
}
