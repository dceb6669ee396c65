/*
 * Mutable sample pairing a long time with a float value, with equality and hashing on both fields.
 */
package app.signal;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataPointAtTime)) return false;

        DataPointAtTime that = (DataPointAtTime) o;

        if (time != that.time) return false;
        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, matching the
        // floatToIntBits hash.
        return Float.compare(that.dataPoint, dataPoint) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit time into an int, multiplies by 31, then adds the float's bits.
        return Float.floatToIntBits(dataPoint) + (int) (time ^ (time >>> 32)) * 31;
    }

    @Override
    public String toString() {
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.l(new StringBuilder("DataPointAtTime(time=").append(time)
                .append(", dataPoint="), dataPoint, ')');
    }
}
