package r4;

/** Stand-in for kotlin.jvm.functions.Function1 under its short name: j(x) is invoke. */
public interface c_2<P, R> extends kotlin.jvm.functions.Function1<P, R>, e4.c_2<R> {
    R j(P p);

    @Override
    default R invoke(P p) { return j(p); }
}
