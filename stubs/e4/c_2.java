package e4;

/** Stand-in for kotlin.Function (the type every function type extends) under its short name. */
public interface c_2<R> extends kotlin.Function<R> {
}
