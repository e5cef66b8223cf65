package d4;

/** Stand-in for a composable that wraps content under its short name: a(content) shows the content. */
public final class a_2 {
    private a_2() {}

    public static void a(p0.e content, f0.g0_2 composer, int changed) { content.invoke(composer, 0); }
}
