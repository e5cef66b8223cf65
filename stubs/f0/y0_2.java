package f0;

/** Stand-in for MutableState under its short name: one type with the runtime's MutableState. */
public interface y0_2<T> extends l2_2<T>, androidx.compose.runtime.MutableState<T> {
}
