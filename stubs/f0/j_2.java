package f0;

/** Stand-in for Composer.Companion under its short name: a is the Empty marker of an unset slot (g0_2.M gives it for the runtime's). */
public final class j_2 {
    public static final e a = new e();
}
