/*
 * Comparator that orders by a delegate comparator first and breaks ties by how well each item
 * matches a stored key collection. The mode fixed at construction picks the item shape: mode 1
 * compares GoalProfile items by focus-area overlap with the keys, while 0 and every other value
 * compare Pair items by whether their first component is among the keys. Every tie-break passes
 * the right item's score before the left's to SortUtils.compareBooleans.
 */
package app.model2;

import app.workout5.GoalProfile;

import listutil.ListUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

import ordering.SortUtils;

import app.workout.SortComparator;

import sorting.SortKeyFactory;

public final class PriorityComparator implements Comparator {
    /**
     * Must be a SortComparator when mode is 1 and a SortKeyFactory otherwise, or compare throws
     * ClassCastException.
     */
    public final Comparator delegate;
    /**
     * Held as Object but cast per mode: an ArrayList for modes other than 1, any Iterable for mode
     * 1.
     */
    public final Object keys;

    public final int mode;

    public PriorityComparator(Comparator comparator, List list, int mode) {
        this.mode = mode;
        this.delegate = comparator;
        this.keys = list;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        int rightMatch;
        int leftMatch;
        int mode = this.mode;
        Object keySource = this.keys;
        Comparator comparator = this.delegate;

        switch (mode) {
            case 0: {
                // The tie-break runs only when the delegate reports equality; any non-zero
                // delegate result is returned unchanged.
                int compare = ((SortKeyFactory) comparator).compare(left, right);
                if (compare == 0) {
                    Object rightKey = ((Pair) right).a;

                    ArrayList keyList = (ArrayList) keySource;
                    // Match scores are 1 or 0. Example: left key in the list and right key not
                    // gives compareBooleans(0, 1).
                    if (keyList.contains(rightKey)) {
                        rightMatch = 1;
                    } else {
                        rightMatch = 0;
                    }
                    Object leftKey = ((Pair) left).a;
                    if (keyList.contains(leftKey)) {
                        leftMatch = 1;
                    } else {
                        leftMatch = 0;

                        Integer valueOf = Integer.valueOf(rightMatch);
                        Integer valueOf2 = Integer.valueOf(leftMatch);
                        return SortUtils.compareBooleans(valueOf, valueOf2);
                    }
                    Integer valueOf = Integer.valueOf(rightMatch);
                    Integer valueOf2 = Integer.valueOf(leftMatch);
                    return SortUtils.compareBooleans(valueOf, valueOf2);
                }
                return compare;
            }

            case 1: {
                int compare2 = ((SortComparator) comparator).compare(left, right);
                if (compare2 == 0) {
                    GoalProfile profile = (GoalProfile) right;
                    // Score is the size of the intersection of the profile's focusAreas with the
                    // keys. Example: right overlaps 2 keys and left 1, so compareBooleans(2, 1)
                    // decides.
                    int rightOverlap = ListUtils.intersect((Iterable) profile.focusAreas, (Iterable) keySource).size();
                    GoalProfile profile2 = (GoalProfile) left;
                    int leftOverlap = ListUtils.intersect((Iterable) profile2.focusAreas, (Iterable) keySource).size();
                    return SortUtils.compareBooleans(
                            Integer.valueOf(rightOverlap),
                            Integer.valueOf(leftOverlap)
                    );
                }

                return compare2;
            }

            default: {
                // Same Pair-based logic as mode 0, reached by any mode other than 0 or 1.
                int compare = ((SortKeyFactory) comparator).compare(left, right);
                if (compare == 0) {
                    Object rightKey = ((Pair) right).a;

                    ArrayList keyList = (ArrayList) keySource;
                    if (keyList.contains(rightKey)) {
                        rightMatch = 1;
                    } else {
                        rightMatch = 0;
                    }
                    Object leftKey = ((Pair) left).a;
                    if (keyList.contains(leftKey)) {
                        leftMatch = 1;
                    } else {
                        leftMatch = 0;

                        Integer valueOf = Integer.valueOf(rightMatch);
                        Integer valueOf2 = Integer.valueOf(leftMatch);
                        return SortUtils.compareBooleans(valueOf, valueOf2);
                    }
                    Integer valueOf = Integer.valueOf(rightMatch);
                    Integer valueOf2 = Integer.valueOf(leftMatch);
                    return SortUtils.compareBooleans(valueOf, valueOf2);
                }
                return compare;
            }
        }
    }
}
