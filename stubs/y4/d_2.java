package y4;

/** Stand-in for kotlin.reflect.KProperty under its short name. */
public interface d_2<V> extends kotlin.reflect.KProperty<V> {
}
