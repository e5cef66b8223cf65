package f0;

/** Stand-in for the Compose runtime's CancellationHandle under its short name. */
public interface f_2 extends androidx.compose.runtime.CancellationHandle {
}
