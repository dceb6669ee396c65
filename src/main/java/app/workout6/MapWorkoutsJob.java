/*
 * Turns a list of workout ids into WorkoutCards with computed duration and calories. It looks the
 * cards up with CourseCatalog.getCoursesByIds and loads each card's WorkoutVo through
 * WorkoutLoader by the card's timestamp. It returns copies whose duration and calorie fields come
 * from WorkoutUtils, with every other field unchanged. With no suspension point, invokeSuspend
 * finishes in one call.
 */
package app.workout6;

import androidx.lifecycle.data.vo.WorkoutVo;
import app.cache.WorkoutLoader;
import kotlin.coroutines.Continuation;
import app.coroutines.WorkoutUtils;
import app.workout5.CourseCatalog;
import app.workout5.WorkoutCard;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;

public final class MapWorkoutsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Ids passed to getCoursesByIds; create hands this same list reference to each new instance.
     */
    public final List workouts;
    public MapWorkoutsJob(List list, Continuation continuation2) {
        super(2, continuation2);
        this.workouts = list;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new MapWorkoutsJob(workouts, continuation2);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((MapWorkoutsJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CourseCatalog courseCatalog = CourseCatalog.INSTANCE;
        List<WorkoutCard> coursesByIds = CourseCatalog.getCoursesByIds(workouts);
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) coursesByIds, 10));
        for (WorkoutCard workoutCard : coursesByIds) {
            WorkoutVo workoutVo = WorkoutLoader.getWorkoutVo(0, workoutCard.timestamp);
            long totalDuration = WorkoutUtils.getTotalDuration(workoutVo);
            // Only the fifth and sixth copy arguments change: the long total duration is narrowed
            // to int and the calorie total to float. The output follows the order of coursesByIds.
            arrayList.add(workoutCard.copy(workoutCard.getIndex(), workoutCard.timestamp, workoutCard.getTitle(), workoutCard.getDescription(), (int) totalDuration, (float) WorkoutUtils.calcTotalCalories(workoutVo), workoutCard.getTagList(), workoutCard.getImageRes(), workoutCard.getImageSmallRes(), workoutCard.getJoinedCount(), workoutCard.getRepeatCount(), workoutCard.getViewed()));
        }
        return arrayList;
    }
}
