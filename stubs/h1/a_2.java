package h1;

/** Stand-in for Compose UI's HapticFeedback under its short name. */
public interface a_2 {
}
