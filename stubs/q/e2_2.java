package q;

/** Stand-in for foundation's ScrollScope under its short name: a(delta) is scrollBy, giving the distance consumed. */
public interface e2_2 {
    float a(float delta);
}
