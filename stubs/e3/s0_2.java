package e3;

/** Stand-in for DataStore's internal read State under its short name (not public in the served DataStore). */
public abstract class s0_2 {
}
