package v4;

/** Stand-in for Kotlin's Random under its short name: d is Random.Default, a(n) is nextInt(n). */
public abstract class d_2 extends kotlin.random.Random {
    public static final d_2 d = new d_2() {
        @Override
        public int nextBits(int bitCount) { return kotlin.random.Random.Default.nextBits(bitCount); }
    };

    public final int a(int until) { return nextInt(until); }
}
