/*
 * Mutable holder for two untyped values and a timestamp; fields start null and zero.
 */
package app.signal;

public final class TimestampedPair {
    public Object first;
    public Object second;
    public long timestamp;

    public TimestampedPair() {
    }
}
