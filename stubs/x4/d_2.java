package x4;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/** Stand-in for Kotlin's IntRange under its short name (first, last, step); it prints as the stdlib's. */
public final class d_2 {
    private final IntProgression real;

    public d_2(int first, int last, int step) { this.real = step == 1 ? new IntRange(first, last) : IntProgression.Companion.fromClosedRange(first, last, step); }

    @Override
    public String toString() { return real.toString(); }
}
