package v4;

/** Stand-in for Kotlin's Random.Default (the default Random object) under its short name. */
public final class c_2 extends d_2 {
    c_2() {}

    @Override
    public int nextBits(int bitCount) { return kotlin.random.Random.Default.nextBits(bitCount); }
}
