package q1;

/** Stand-in for LayoutCoordinates under its short name. */
public interface u_2 {
}
