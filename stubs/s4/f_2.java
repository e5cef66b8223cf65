package s4;

/** Stand-in for Kotlin's FunctionAdapter under its short name: a() is getFunctionDelegate. */
public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
    kotlin.Function<?> a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() { return a(); }
}
