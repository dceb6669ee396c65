/*
 * One Function1 serves four mappings chosen by kind, each driven by the captured list. Kind 0
 * resets an ExerciseFilter through copy, with the list as one argument. Kind 1 maps an id to the
 * getThird flag of the first ToggleItem whose getFirst equals it. Kind 2 and any higher kind map
 * an index to the id of the ChallengeVo or ExerciseEntry at that position.
 */
package app.workout;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.collections.EmptyList;
import app.exercise.ToggleItem;
import app.workout6.ChallengeVo;
import app.workout6.ExerciseEntry;

public final class SelectionMapper implements Function1 {

    public final int kind;
    public final List ids;

    public SelectionMapper(int i, List list) {
        this.kind = i;
        this.ids = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                ExerciseFilter exerciseFilter = (ExerciseFilter) obj;
                EmptyList emptyList = EmptyList.INSTANCE;
                List list = this.ids;
                return ExerciseFilter.copy(exerciseFilter, 0, emptyList, "", list, null, 17);
            case 1:
                int intValue = (Integer) obj;
                Iterator it = ((Iterable) this.ids).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    Object next = it.next();
                    if (((ToggleItem) next).getFirst() == intValue) {
                        obj2 = next;
                        break;
                    }
                }
                ToggleItem toggleItem = (ToggleItem) obj2;
                // An id with no matching item gives false, and when ids repeat only the first
                // match counts.
                return Boolean.valueOf(toggleItem != null && toggleItem.getThird());
            case 2:
                // An index outside the list throws IndexOutOfBoundsException from List.get.
                return ((ChallengeVo) this.ids.get((Integer) obj)).getId();
            default:
                return ((ExerciseEntry) this.ids.get((Integer) obj)).getId();
        }
    }
}
