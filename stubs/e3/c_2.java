package e3;

/** Stand-in for DataStore's internal State.Data under its short name: a is the data's version. */
public final class c_2 extends s0_2 {
    public final int a;

    public c_2(int a) { this.a = a; }
}
