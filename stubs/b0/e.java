package b0;

/** Stand-in for compose-ui's VelocityTracker under its short name: e and f track x and y. */
public final class e {
    public final n1.d_2 e = new n1.d_2();
    public final n1.d_2 f = new n1.d_2();
}
