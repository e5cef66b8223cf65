package g5;

/** Stand-in for kotlinx.coroutines' SystemProps under its short name: a is the number of available processors. */
public final class u_2 {
    public static final int a = kotlinx.coroutines.internal.SystemPropsKt.getAVAILABLE_PROCESSORS();

    private u_2() {}
}
