package a5;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's CharSequence functions under their short names (q0 = indexOf with its default mask). */
public final class d_2 {
    public static int q0(CharSequence text, char c, int startIndex, int defaults) { return StringsKt.indexOf(text, c, startIndex, false); }
}
