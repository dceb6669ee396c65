/*
 * Coroutine body, run for each list it receives, that refreshes rows in ReplaceExerciseActivity's
 * exerciseAdapter. For every ActionIdPair in the list, it gathers the ids to refresh and scans the
 * current candidates in the view model's uiStateFlow value. It then calls notifyItemChanged with a
 * payload on each ActionListItem row whose action id matches. Elements of other types are skipped.
 * A failure while handling one pair is passed to ax.a_2.d without stopping the outer loop.
 */
package app.workout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;

public final class ReplaceExerciseNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplaceExerciseActivity activity;
    public Object value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplaceExerciseNotifier) create(
                (List) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReplaceExerciseNotifier replaceExerciseNotifier = new ReplaceExerciseNotifier(this.activity, continuation);
        replaceExerciseNotifier.value = obj;
        return replaceExerciseNotifier;
    }


    public ReplaceExerciseNotifier(ReplaceExerciseActivity replaceExerciseActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = replaceExerciseActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable iterable = (Iterable) (List) this.value;
        ReplaceExerciseActivity replaceExerciseActivity = this.activity;
        for (Object element : iterable) {
            if (element instanceof ActionIdPair) {
                ActionIdPair actionIdPair = (ActionIdPair) element;
                int fallbackId = actionIdPair.fallbackId;
                // The id list is built from fallbackId by eu.a0_2.k.
                ArrayList k = eu.a0_2.k(new Integer[]{new Integer(fallbackId)});
                Integer num2 = actionIdPair.actionId;
                // actionId is appended only when it is non-null and differs from fallbackId. So
                // pairs (5, 5) and (null, 5) add nothing, while (7, 3) appends 7.
                if (num2 != null && num2.intValue() != actionIdPair.fallbackId) {
                    k.add(num2);
                }
                try {
                    Iterator it = k.iterator();
                    while (it.hasNext()) {
                        int intValue = ((Number) it.next()).intValue();
                        ReplaceExerciseCompanion companion = ReplaceExerciseActivity.companion;
                        // Candidates are read again from the flow's current value for each id, so
                        // a state change between ids is seen. A failing cast here throws inside
                        // the try and is caught below.
                        Iterator it2 = ((Iterable) ((ListAdapterState) ((dv.g1_2) replaceExerciseActivity.getViewModel().uiStateFlow.a).getValue()).candidates).iterator();
                        int i = 0;
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            int i2 = i + 1;
                            // i only goes negative if the counter overflows past
                            // Integer.MAX_VALUE. In that case eu.a0_2.n() is called and then a
                            // NullPointerException is thrown.
                            if (i < 0) {
                                eu.a0_2.n();
                                throw null;
                            }
                            ez.b_2 listItem = (ez.b_2) next;
                            // Every matching row is notified, not only the first. i is the row's
                            // position in candidates, and it is used as the adapter position.
                            if (listItem instanceof ActionListItem && ((ActionListItem) listItem).action.actionId == intValue) {
                                replaceExerciseActivity.exerciseAdapter.notifyItemChanged(i, com.bumptech.glide.c_2.o("", ""));
                            }
                            i = i2;
                        }
                    }
                } catch (Throwable th) {
                    // The Throwable is handed to ax.a_2.d and the loop moves on to the next
                    // element. Rows already notified for this pair stay notified.
                    ax.a_2.d(th);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
