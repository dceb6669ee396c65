/*
 * Orders Workout objects by end time, latest first, for every value of order. compare passes b's
 * end time before a's, which reverses the natural order. For example, end times 100 for a and 200
 * for b give compareValues(200, 100) > 0, so a sorts after b.
 */
package app.sync;

import androidx.room.data.model.Workout;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class WorkoutEndTimeComparator implements Comparator {
    public final int order;

    public WorkoutEndTimeComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch(order) {
            case 0:
                // Taking b before a is what makes the ordering descending.
                long endA = ((Workout) b).getEndTime();
                long endB = ((Workout) a).getEndTime();
                return ComparisonsKt.compareValues(endA, endB);
            default:
                long endA2 = ((Workout) b).getEndTime();
                long endB2 = ((Workout) a).getEndTime();
                return ComparisonsKt.compareValues(endA2, endB2);
        }
    }
}
