package f0;

/** Stand-in for a restart scope under its short name: d is the lambda that composes the group again. */
public final class r1_2 {
    public kotlin.jvm.functions.Function2 d;
}
