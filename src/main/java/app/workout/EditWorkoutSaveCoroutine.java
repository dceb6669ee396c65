/*
 * Saves the edited workout from EditWorkoutActivity as a suspending state machine with two
 * suspension points, then closes the activity with a result. On the first run it gathers the
 * actionList of every ActionListKey from getActionItems and asks SessionRegistry for the session
 * for the workout id and day. The returned CachedList saves the gathered lists. After that the
 * workoutId_day key is removed from vz.j_2.a, events are logged and the activity finishes with
 * result -1. label records which suspension point a resumption returns to.
 */
package app.workout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity;

public final class EditWorkoutSaveCoroutine extends ku.i_2 implements Function2 {
    public final EditWorkoutActivity activity;
    /**
     * Keeps the gathered lists across the suspension in getOrCreateSession; it is cleared before
     * the save so the coroutine no longer holds them.
     */
    public ArrayList savedIds;
    /**
     * 0 before the session lookup, 1 while waiting for the session and 2 while waiting for
     * saveList; any other value throws IllegalStateException.
     */
    public int label;

    public EditWorkoutSaveCoroutine(EditWorkoutActivity editWorkoutActivity, iu.a_2 continuation) {
        super(2, continuation);
        this.activity = editWorkoutActivity;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new EditWorkoutSaveCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditWorkoutSaveCoroutine) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        EditWorkoutActivity editWorkoutActivity = this.activity;
        ArrayList list = null;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            xu.u_2[] delegatedProperties = EditWorkoutActivity.delegatedProperties;
            Iterable iterable = editWorkoutActivity.getActionItems();
            ArrayList arrayList = new ArrayList(eu.b0_2.o(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(((ActionListKey) it.next()).actionList);
            }
            SessionRegistry sessionRegistry = SessionRegistry.instance;
            long workoutId = editWorkoutActivity.getWorkoutId();
            int day = editWorkoutActivity.getDay();
            // Stored before the call because the local list is lost if the call suspends and the
            // method is later resumed at label 1.
            this.savedIds = arrayList;
            this.label = 1;
            Object orCreateSession = sessionRegistry.getOrCreateSession(workoutId, day, this);
            if (orCreateSession == coroutineSingletons) {
                // Returning the suspension marker hands control back; resumption re-enters with
                // label 1 and the session as obj.
                return coroutineSingletons;
            }
            // Reached when the session comes back without suspending; this path and the label 1
            // path both reach the save below with list and obj set.
            list = arrayList;
            obj = orCreateSession;
        } else if (i == 1) {
            list = this.savedIds;
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            if (i != 2) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
            long workoutId2 = editWorkoutActivity.getWorkoutId();
            int day2 = editWorkoutActivity.getDay();
            // The key joins id and day with an underscore, so workoutId 42 and day 3 remove
            // "42_3".
            vz.j_2.a.remove(workoutId2 + "_" + day2);
            du.i_2 lazy = x.b_2.c;
            com.facebook.appevents.j_2.J().a(com.bumptech.glide.c_2.o("", ""));
            yl.b_2.z(editWorkoutActivity, com.bumptech.glide.c_2.o("", ""), String.valueOf(editWorkoutActivity.getWorkoutId()));
            // -1 is Activity.RESULT_OK and is reported to the caller before finish closes the
            // screen.
            editWorkoutActivity.setResult(-1);
            editWorkoutActivity.finish();
            return Unit.INSTANCE;
        }
        this.savedIds = null;
        this.label = 2;
        if (((CachedList) obj).saveList(list, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // These are the same closing steps as in the label 2 branch, taken when saveList returns
        // without suspending.
        long workoutId3 = editWorkoutActivity.getWorkoutId();
        int day3 = editWorkoutActivity.getDay();
        vz.j_2.a.remove(workoutId3 + "_" + day3);
        du.i_2 lazy2 = x.b_2.c;
        com.facebook.appevents.j_2.J().a(com.bumptech.glide.c_2.o("", ""));
        yl.b_2.z(editWorkoutActivity, com.bumptech.glide.c_2.o("", ""), String.valueOf(editWorkoutActivity.getWorkoutId()));
        editWorkoutActivity.setResult(-1);
        editWorkoutActivity.finish();
        return Unit.INSTANCE;
    }
}
