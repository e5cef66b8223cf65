package m1;

/** Stand-in for PointerInputScope under its short name. */
public interface s_2 {
}
