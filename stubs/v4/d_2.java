package v4;

/** Stand-in for Kotlin's Random under its short name: d is Random.Default, a(n) is nextInt(n). */
public abstract class d_2 extends kotlin.random.Random {
    public static final c_2 d = new c_2();

    public final int a(int until) { return nextInt(until); }
}
