package q1;

/** Stand-in for MeasurePolicy under its short name: the stand-in measures nothing, so a policy only names its layout. */
public interface i0_2 {
}
