/*
 * Iterates ints from first to last by step, counting down when step is not positive.
 */
package app.range2;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        super();
        this.step = step;
        this.last = last;
        boolean hasNext;
        if (step > 0) {
            hasNext = first <= last;
        } else {
            hasNext = first >= last;
        }
        this.hasMore = hasNext;
        // An empty range sets next to last with hasMore false, so the first nextInt call throws
        // NoSuchElementException.
        this.next = hasNext ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int value = next;
        // Iteration stops on exact equality with last, so last must be first plus a whole number
        // of steps: (5, 1, -2) yields 5, 3, 1.
        if (value == last) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next = value + step;
        }
        return value;
    }
}
