package a5;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's string functions under their short names; hands on to kotlin.text.StringsKt. */
public final class k_2 {
    public static boolean i0(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }
    public static String j0(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }
    public static boolean k0(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
    public static Integer l0(String text, int radix) { return StringsKt.toIntOrNull(text, radix); }
    public static Long m0(String text) { return StringsKt.toLongOrNull(text); }
}
