package b5;

/** Stand-in for kotlinx.coroutines' Dispatchers under its short name: a is Default. */
public final class f0_2 {
    public static final i5.e a = new i5.e();
}
