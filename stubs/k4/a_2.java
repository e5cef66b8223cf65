package k4;

/** Stand-in for BaseContinuationImpl under its short name: n is create, which only suspend lambdas override. */
public interface a_2 {
    default i4.c_2 n(i4.c_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
