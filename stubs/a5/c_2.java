package a5;

import java.util.regex.Pattern;

/** Stand-in for Kotlin's Regex under its short name: d is the compiled pattern. */
public final class c_2 {
    public final Pattern d;

    public c_2(String pattern) { this.d = Pattern.compile(pattern); }
}
