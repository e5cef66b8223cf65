package f0;

/** Stand-in for a runtime observer under its short name: y is told of one changed value. */
public interface o_2 {
    void y(Object value);
}
