/*
 * Suspending block that turns the held list into WorkoutCard values carrying live workout data. It
 * asks CourseCatalog.getCoursesByIds for the cards matching the list. For each card it loads the
 * stored workout keyed by the card's timestamp, then adds a copy with that workout's summary and
 * progress. The block has no suspension point, so its first invokeSuspend call returns the
 * finished list, in the order the catalog returned the cards.
 */
package app.workout6;

import androidx.lifecycle.data.vo.WorkoutVo;

import app.workout5.CourseCatalog;
import app.workout5.WorkoutCard;
import app.cache.WorkoutLoader;
import app.coroutines.WorkoutUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MapWorkoutArrayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList workouts;

    public MapWorkoutArrayCoroutine(ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.workouts = arrayList;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapWorkoutArrayCoroutine(this.workouts, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MapWorkoutArrayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CourseCatalog courseCatalog = CourseCatalog.INSTANCE;
        // The list is passed to the catalog as it is; an empty catalog result yields an empty
        // output list.
        List coursesByIds = CourseCatalog.getCoursesByIds(this.workouts);
        // Starting capacity is the catalog result's size when it is a Collection, otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(coursesByIds, 10));
        Iterator it = coursesByIds.iterator();
        while (it.hasNext()) {
            WorkoutCard workoutCard = (WorkoutCard) it.next();
            // Each card causes one load, made with 0 as the first argument and the card's
            // timestamp as the key.
            WorkoutVo workout = WorkoutLoader.loadWorkout(0, workoutCard.timestamp);
            // The copy takes the summary and the progress, narrowed to float, from the loaded
            // workout, so the returned cards reflect the stored state at the time of the call.
            arrayList.add(WorkoutCard.copy$default(workoutCard, WorkoutUtils.summaryOf(workout), (float) WorkoutUtils.progressOf(workout), 0, 32671));
        }
        return arrayList;
    }
}
