/*
 * Orders IntQuad entries in ascending order of their first value, for sorting lists of them.
 */
package app.debug;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class IndexComparator implements Comparator {
    /**
     * Every kind, 0 and the default branch alike, compares by first, so this value does not change
     * the order.
     */
    public final int kind;

    public IndexComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        IntQuad lhsEntry = (IntQuad) lhs;
        IntQuad rhsEntry = (IntQuad) rhs;
        switch (this.kind) {
            case 0:
                // For example, entries with first 7 and 3 compare positive, so the one with 3
                // sorts first.
                return ComparisonsKt.compareValues(lhsEntry.first, rhsEntry.first);
            default:
                return ComparisonsKt.compareValues(lhsEntry.first, rhsEntry.first);
        }
    }
}
