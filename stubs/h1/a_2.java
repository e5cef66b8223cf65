package h1;

/** Stand-in for HapticFeedback under its short name. */
public interface a_2 {
}
