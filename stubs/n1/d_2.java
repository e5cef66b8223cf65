package n1;

/** Stand-in for compose-ui's VelocityTracker1D under its short name: a(value, time) adds a data point (the last 20 are kept). */
public final class d_2 {
    private final java.util.ArrayDeque<long[]> samples = new java.util.ArrayDeque<>();

    public void a(float dataPoint, long timeMillis) {
        if (samples.size() == 20) samples.removeFirst();
        samples.addLast(new long[] {timeMillis, Float.floatToRawIntBits(dataPoint)});
    }
}
