package d1;

/** Stand-in for ui-graphics' colour-space DoubleFunction under its short name: b(x) is invoke. */
public interface i_2 {
    double b(double x);
}
