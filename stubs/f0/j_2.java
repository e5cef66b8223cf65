package f0;

/** Stand-in for Composer.Companion under its short name: a is the Empty marker of an unset slot. */
public final class j_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
