/*
 * Closed float range whose equality and hashing treat all empty ranges as one value.
 */
package app.range2;

public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public static boolean lessThanOrEqual(Float f, Float f2) {
        // Unboxes both arguments, so a null throws NullPointerException.
        return f.floatValue() <= f2.floatValue();
    }

    public final boolean isEmpty() {
        // Written as a negation so NaN bounds also count as empty: 2..1 and NaN..1 are both empty.
        return !(this.start <= this.endInclusive);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FloatRange) {
            // Every empty range equals every other one, so 2..1 equals 5..0.
            if (isEmpty() && ((FloatRange) obj).isEmpty()) {
                return true;
            }
            FloatRange other = (FloatRange) obj;
            return this.start == other.start && this.endInclusive == other.endInclusive;
        }
        return false;
    }

    public final int hashCode() {
        if (isEmpty()) {
            // All empty ranges share -1, which keeps hashCode consistent with equals.
            return -1;
        }
        int floatToIntBits = Float.floatToIntBits(this.start);
        return Float.floatToIntBits(this.endInclusive) + (floatToIntBits * 31);
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
