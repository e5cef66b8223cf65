package s0;

/** Stand-in for rememberSaveable's Saver under its short name. */
public interface f_2 {
}
