package d4;

import androidx.compose.runtime.Composer;

/** Stand-in for a composable that wraps content under its short name: a(content) shows the content. */
public final class a_2 {
    private a_2() {}

    public static void a(p0.e content, Composer composer, int changed) { content.invoke(composer, 0); }
}
