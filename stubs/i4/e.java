package i4;

/** Stand-in for ContinuationInterceptor under its short name. */
public interface e extends f_2 {
}
