package q2;

/** Stand-in for Compose UI's PopupPositionProvider under its short name (nothing is laid out, so nothing asks it). */
public interface t_2 {
}
