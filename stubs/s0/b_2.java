package s0;

/** Stand-in for SaveableStateRegistry under its short name. */
public interface b_2 {
}
