/*
 * Orders Pair values by a delegate comparator and, on ties, puts the pair whose first element
 * equals targetId ahead of the other. All three kinds run the same steps. Sorting (id, value)
 * pairs with it keeps the delegate's order and moves the target id forward only within groups the
 * delegate treats as equal.
 */
package app.plan.coroutine;

import kotlin.comparisons.ComparisonsKt;


import java.util.Comparator;

import kotlin.Pair;

public final class PlanDayComparator implements Comparator {
    /**
     * Primary ordering; any non-zero result it gives is returned unchanged.
     */
    public final Comparator delegate;
    /**
     * Compared with each pair's first element after that element is widened to long, so any Number
     * id can be used.
     */
    public final long targetId;
    
    public PlanDayComparator(Comparator delegate, long targetId, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.targetId = targetId;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                int compare = this.delegate.compare(obj, obj2);
                if (compare != 0) {
                    return compare;
                }
                Pair pair = (Pair) obj2;
                Pair pair2 = (Pair) obj;
                long longValue = ((Number) pair.getFirst()).longValue();
                long target = this.targetId;
                // The arguments are swapped so that a match sorts first: with targetId 7, obj (7,
                // a) and obj2 (3, b) give compareValues(0, 1) = -1, which puts (7, a) earlier; two
                // matches or two non-matches give 0.
                return ComparisonsKt.compareValues(Integer.valueOf(longValue == target ? 1 : 0), Integer.valueOf(((Number) pair2.getFirst()).longValue() == target ? 1 : 0));
            }
            case 1: {
                int compare2 = this.delegate.compare(obj, obj2);
                if (compare2 != 0) {
                    return compare2;
                }
                Pair pair3 = (Pair) obj2;
                Pair pair4 = (Pair) obj;
                long longValue2 = ((Number) pair3.getFirst()).longValue();
                long target2 = this.targetId;
                return ComparisonsKt.compareValues(Integer.valueOf(longValue2 == target2 ? 1 : 0), Integer.valueOf(((Number) pair4.getFirst()).longValue() == target2 ? 1 : 0));
            }
            default: {
                int compare3 = this.delegate.compare(obj, obj2);
                if (compare3 != 0) {
                    return compare3;
                }
                Pair pair5 = (Pair) obj2;
                Pair pair6 = (Pair) obj;
                long longValue3 = ((Number) pair5.getFirst()).longValue();
                long target3 = this.targetId;
                return ComparisonsKt.compareValues(Integer.valueOf(longValue3 == target3 ? 1 : 0), Integer.valueOf(((Number) pair6.getFirst()).longValue() == target3 ? 1 : 0));
            }
        }
    }
    
    /**
     * Set by the constructor although declared last; it only selects the switch branch in compare.
     */
    public final int kind;
}
