package c1;

/** Stand-in for Shape under its short name. */
public interface k0_2 {
}
