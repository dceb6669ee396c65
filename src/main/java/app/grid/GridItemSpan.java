/*
 * Immutable wrapper for one long: equality and hashing depend on that value alone, and grid line
 * code reads its low 32 bits as a span count.
 */
package app.grid;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof GridItemSpan) && this.packedValue == ((GridItemSpan) obj).packedValue;
    }

    public final int hashCode() {
        long value = this.packedValue;
        // Folds the high half into the low half by XOR, so 5 hashes to 5.
        return (int) (value ^ (value >>> 32));
    }

    public final String toString() {
        return "GridItemSpan(packedValue=" + this.packedValue + ")";
    }
}
