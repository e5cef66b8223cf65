package i4;

/** Stand-in for Kotlin's AbstractCoroutineContextElement under its short name. */
public abstract class a_2 extends kotlin.coroutines.AbstractCoroutineContextElement {
    public a_2(g<?> key) { super(key); }
}
