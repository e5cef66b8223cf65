package a5;

import java.nio.charset.Charset;

/** Stand-in for Kotlin's Charsets under its short name. */
public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
