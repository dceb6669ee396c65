/*
 * Coroutine body that refreshes a day's training list: it runs a SectionImage job on the IO
 * dispatcher, drops the cached workouts for the current train and day, waits if needed until the
 * screen is resumed, reloads the data, and makes one closing call before returning Unit. States
 * run 0, 1, 2, 3 in order: 1 resumes after the IO job, 2 after the lifecycle wait, 3 after
 * reloadData, and any other value throws. The labeled block lets state 2 and the already-resumed
 * fast path jump straight to the reload, while state 1 falls through into the cache removal.
 */
package app.ui4;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.log2.AnalyticsEvents;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import dispatch.MainDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.reminder2.WorkoutRepository;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import scheduler.IoScheduler;
import kotlin.Lazy;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity;

public final class DayTrainListSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int state;
    public final DayTrainListActivity activity;

    public DayTrainListSuspend(DayTrainListActivity dayTrainListActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = dayTrainListActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return new DayTrainListSuspend(this.activity, continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((DayTrainListSuspend) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        DayTrainListActivity dayTrainListActivity = this.activity;
        resumed: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
                        }
                        ResultKt.throwOnFailure(obj);
                        Lazy lazy = AnalyticsEvents.instance;
                        // Resumed after reloadData suspended: the same closing call as on the
                        // direct path runs here, so it happens once whichever way the reload
                        // completed.
                        com.facebook.appevents.j_2.J().a(com.bumptech.glide.c_2.o("", ""));
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(obj);
                    // The lifecycle wait has already run, so jump past it to the reload.
                    break resumed;
                }
                // Resumed after the IO job: fall through to the cache removal that follows the
                // if/else.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                IoScheduler ioScheduler = Dispatchers.getIO();
                SectionImage sectionImage = new SectionImage(dayTrainListActivity, null);
                this.state = 1;
                // withContext runs the SectionImage job on the IO dispatcher and continues here on
                // the original context once the job ends.
                if (BuildersKt.withContext(ioScheduler, sectionImage, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            DelayKt companion = DayTrainListActivity.Companion;
            long trainId = dayTrainListActivity.getTrainId();
            int dayIndex = dayTrainListActivity.getDayIndex();
            // Cache keys join train id and day index with an underscore, e.g. train 12 and day 3
            // give "12_3"; the entry is removed before reloadData runs, so the old entry is gone
            // by the time the data is reloaded.
            WorkoutRepository.workoutCache.remove(trainId + "_" + dayIndex);
            Lifecycle lifecycle = dayTrainListActivity.getLifecycle();
            Lifecycle.State resumedState = Lifecycle.State.RESUMED;
            DefaultScheduler defaultScheduler = Dispatchers.getDefault();
            MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher.immediate;
            boolean zU = mainDispatcher.isDispatchNeeded(getContext());
            // Same fast path as elsewhere: already on the immediate main dispatcher and at least
            // resumed means no waiting is needed.
            if (!zU) {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    // A destroyed screen will never resume, so the coroutine fails instead of
                    // waiting for ever.
                    throw new androidx.lifecycle.w_2(null, 0);
                }
                if (lifecycle.getCurrentState().compareTo(resumedState) >= 0) {
                    Unit unit = Unit.INSTANCE;
                    break resumed;
                }
            }
            // Otherwise a DayViewStateListener is passed with the lifecycle and dispatcher to a
            // helper that can suspend; state 2 makes the resume skip the steps above.
            DayViewStateListener dayViewStateListener = new DayViewStateListener(0, 1);
            this.state = 2;
            if (androidx.lifecycle.c1_2.n(lifecycle, zU, mainDispatcher, dayViewStateListener, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // State 3 is set before reloadData, so a suspended reload resumes into the closing branch
        // rather than repeating the refresh.
        this.state = 3;
        DelayKt companion2 = DayTrainListActivity.Companion;
        if (dayTrainListActivity.reloadData(this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        Lazy lazy2 = AnalyticsEvents.instance;
        com.facebook.appevents.j_2.J().a(com.bumptech.glide.c_2.o("", ""));
        return Unit.INSTANCE;
    }
}
