package n;

/** Stand-in for animation-core's Animatable of a float under its short name: its value, set at construction. */
public final class c_2 {
    public float value;

    public c_2(float initialValue) { this.value = initialValue; }
}
