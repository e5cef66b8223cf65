package z1;

/** Stand-in for SemanticsPropertyReceiver under its short name: a(key, value) sets a property. */
public interface w_2 {
    void a(Object key, Object value);
}
