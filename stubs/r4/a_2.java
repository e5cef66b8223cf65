package r4;

/** Stand-in for kotlin.jvm.functions.Function0 under its short name: a() is invoke. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, e4.c_2<R> {
    R a();

    @Override
    default R invoke() { return a(); }
}
