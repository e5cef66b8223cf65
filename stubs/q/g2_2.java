package q;

/** Stand-in for foundation's NestedScrollScope under its short name. */
public interface g2_2 {
}
