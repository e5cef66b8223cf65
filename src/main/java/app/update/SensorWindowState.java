/*
 * Mutable holder with no behavior for current x, y and z values, a peak flag with its Peak, and
 * nullable first and last timestamps.
 */
package app.update;

public final class SensorWindowState {
    public float x;
    public float y;
    public float z;
    public boolean isPeak;
    public Peak peak;
    public Long firstTimestamp;
    public Long lastTimestamp;
}
