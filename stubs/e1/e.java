package e1;

/** Stand-in for Compose UI's DrawScope under its short name: d() is the packed size. */
public interface e {
    long d();
}
