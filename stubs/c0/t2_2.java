package c0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for material3 Text under its short name: b shows the text (colour and size are kept by nothing), a is LocalTextStyle. */
public final class t2_2 {
    public static final ProvidableCompositionLocal<c2.j0_2> a = CompositionLocalKt.staticCompositionLocalOf(c2.j0_2::new);

    public static void b(String text, v0.l_2 modifier, long color, long fontSize, f2.k_2 fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        // Colour, size, weight and style are dropped; material3's Text renders with them.
        s1.Shows.leaf(composer, (modifier == null ? v0.i_2.a : modifier).c(new s1.Shows("text", text, null, null)));
    }
}
