package b5;

/** Stand-in for kotlinx.coroutines' NotCompleted (a cancellable continuation's state before it completes) under its short name. */
public interface g1_2 {
}
