/*
 * State transformer passed to setState. invoke receives the current state and returns a copy
 * chosen by mode. Mode 0 copies an ExerciseFilter, while modes 1, 2 and every other value copy an
 * ExploreState. The two-argument constructor fixes the mode at 3.
 */
package app.workout;

import java.util.ArrayList;
import java.util.List;

import app.workout6.ExploreState;
import kotlin.jvm.functions.Function1;

public final class ExerciseListUpdater implements Function1 {
    public final int mode;
    public final ArrayList items;
    public final List replacements;

    public ExerciseListUpdater(int mode, ArrayList items, List replacements) {
        this.mode = mode;
        this.items = items;
        this.replacements = replacements;
    }

    public ExerciseListUpdater(ArrayList items, List replacements) {
        this.mode = 3;
        this.replacements = replacements;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0:
                // p1 must be an ExerciseFilter here; any other type throws ClassCastException.
                return ExerciseFilter.copy((ExerciseFilter) p1, 0, this.items, null, this.replacements, null, 21);
            case 1:
                // zip pairs items with replacements and stops at the shorter list, so three items
                // and two replacements give two pairs.
                return ExploreState.copy((ExploreState) p1, kotlin.collections.CollectionsKt.zip(this.items, (Iterable) this.replacements), null, 524279);
            case 2:
                return ExploreState.copy((ExploreState) p1, null, kotlin.collections.CollectionsKt.zip(this.items, (Iterable) this.replacements), 524271);
            default:
                // In this copy, replacements go in the first slot and items in the second.
                return ExploreState.copy((ExploreState) p1, this.replacements, this.items, 524263);
        }
    }
}
