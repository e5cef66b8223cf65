package f0;

/** Stand-in for State under its short name: the runtime's State. */
public interface l2_2<T> extends androidx.compose.runtime.State<T> {
}
