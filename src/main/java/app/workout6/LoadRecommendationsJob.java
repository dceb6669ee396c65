/*
 * Picks four workout days for the for-you section and publishes them to the ExploreViewModel. It
 * marks the shown cards completed and prefers catalog days found in none of the frequent, for-you
 * and trending id lists. If fewer than four such days exist, it prunes counts, waits 100 ms and
 * tops up from days not yet chosen. MapWorkoutsJob builds the cards on Dispatchers.Default, the
 * ids are saved as the new for-you list, the UI cards are swapped, and after 1010 ms an
 * ExploreStateUpdate built with 19 is applied.
 */
package app.workout6;

import kotlin.coroutines.Continuation;
import app.workout.ExerciseListUpdater;
import app.workout.data.WorkoutPrefs;
import app.workout5.CourseCatalog;
import app.workout6.ExploreStateUpdate;
import app.workout5.WorkoutCard;
import app.workout5.WorkoutDayList;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LoadRecommendationsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ExploreViewModel viewModel;
    /**
     * Holds the for-you ids across the step 1 delay, then the chosen ids across mapping; cleared
     * before step 3.
     */
    public List pending;
    public ArrayList warmups;
    public ArrayList cooldowns;
    public ArrayList extras;
    /**
     * Resume point: 0 on the first run, 1 after the 100 ms delay, 2 after mapping, 3 after the
     * 1010 ms delay; any other value throws.
     */
    public int step;
    public LoadRecommendationsJob(ExploreViewModel exploreViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = exploreViewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new LoadRecommendationsJob(viewModel, continuation2);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((LoadRecommendationsJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.step;
        ExploreViewModel baseViewModel = viewModel;
        // Breaking out of finish jumps to the final update, out of mapping to publishing the
        // cards, and out of pick to mapping the chosen ids.
        finish: {
            List list;
            Object mapped;
            mapping: {
                pick: {
                    ArrayList rankedIds;
                    ArrayList rankedDays;
                    ArrayList trendingIds;
                    List forYouIds;
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                if (step != 3) {
                                    throw new IllegalStateException(c_2.o("", ""));
                                }
                                ResultKt.throwOnFailure(result);
                                break finish;
                            }
                            // Step 2 resumes with the mapped cards as its result; pending still
                            // holds the ids they were built from.
                            list = this.pending;
                            ResultKt.throwOnFailure(result);
                            mapped = result;
                            break mapping;
                        }
                        // Step 1 restores the lists read before the delay; they are not read again
                        // from WorkoutPrefs after pruneCounts.
                        rankedIds = this.extras;
                        rankedDays = this.cooldowns;
                        trendingIds = this.warmups;
                        forYouIds = this.pending;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        WorkoutPrefs workoutPrefs = WorkoutPrefs.INSTANCE;
                        // The second element of each Pair is a shown WorkoutCard, and its
                        // timestamp is what markWorkoutsCompleted receives.
                        Iterable shownWorkouts = (Iterable) baseViewModel.getUiState().getValue().getForYouWorkouts();
                        ArrayList shownIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(shownWorkouts, 10));
                        for (Pair pair : (Iterable<Pair>) shownWorkouts) {
                            shownIds.add(((WorkoutCard) pair.getSecond()).timestamp);
                        }
                        workoutPrefs.markWorkoutsCompleted(shownIds);
                        ArrayList frequentWorkoutIds = workoutPrefs.getFrequentWorkoutIds();
                        ArrayList currentForYouIds = workoutPrefs.getForYouIds();
                        forYouIds = currentForYouIds;
                        trendingIds = workoutPrefs.getTrendingIds();
                        Iterable dayLists = CourseCatalog.workoutDayList;
                        ArrayList freshDays = new ArrayList();
                        for (Object item : dayLists) {
                            WorkoutDayList workoutDayList = (WorkoutDayList) item;
                            // Keeps only days whose updatedAt is in none of the three lists;
                            // boxing lets contains compare by Long.equals.
                            if (!frequentWorkoutIds.contains(new Long(workoutDayList.updatedAt)) && !currentForYouIds.contains(new Long(workoutDayList.updatedAt)) && !trendingIds.contains(new Long(workoutDayList.updatedAt))) {
                                freshDays.add(item);
                            }
                        }
                        CourseCatalog courseCatalog = CourseCatalog.INSTANCE;
                        rankedDays = new ArrayList(courseCatalog.rankWorkoutDays(CollectionsKt.shuffled(freshDays)));
                        rankedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(rankedDays, 10));
                        for (WorkoutDayList workoutDayList : (ArrayList<WorkoutDayList>) rankedDays) {
                            rankedIds.add(workoutDayList.updatedAt);
                        }
                        // Example: with 6 fresh days the first 4 ranked ids are chosen and the
                        // delay and top-up are skipped; with 2 the code falls through to the
                        // top-up.
                        if (rankedIds.size() >= 4) {
                            list = CollectionsKt.take(rankedIds, 4);
                            break pick;
                        }
                        // Not enough unseen workouts: prune the counts, wait briefly, then top up from the rest
                        WorkoutPrefs.INSTANCE.pruneCounts(CollectionsKt.emptyList());
                        // Locals are parked in fields because invokeSuspend is re-entered with
                        // fresh locals after the delay.
                        this.pending = forYouIds;
                        this.warmups = trendingIds;
                        this.cooldowns = rankedDays;
                        this.extras = rankedIds;
                        this.step = 1;
                        if (DelayKt.delay(100L, (Continuation) this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    Iterable dayLists = CourseCatalog.workoutDayList;
                    ArrayList remainingDays = new ArrayList();
                    for (Object item : dayLists) {
                        WorkoutDayList workoutDayList = (WorkoutDayList) item;
                        // Top-up candidates exclude the for-you, trending and already chosen ids,
                        // but not the frequent ids.
                        if (!forYouIds.contains(new Long(workoutDayList.updatedAt)) && !trendingIds.contains(new Long(workoutDayList.updatedAt)) && !rankedIds.contains(new Long(workoutDayList.updatedAt))) {
                            remainingDays.add(item);
                        }
                    }
                    // Takes 4 minus the fresh count from the ranked remaining days, appends them
                    // to the fresh days, then shuffles and ranks the combined list again. Example:
                    // 1 fresh day and 10 remaining days give 1 + 3 = 4; with only 2 remaining days
                    // the result has 3. This code runs only when fewer than 4 days are fresh, so
                    // the take count is never negative.
                    List filledDays = CourseCatalog.INSTANCE.rankWorkoutDays(CollectionsKt.shuffled(CollectionsKt.plus((Collection) rankedDays,
                            (Iterable) CollectionsKt.take(CourseCatalog.INSTANCE.rankWorkoutDays(CollectionsKt.shuffled(remainingDays)), 4 - rankedIds.size()))));
                    ArrayList filledIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(filledDays, 10));
                    for (WorkoutDayList workoutDayList : (List<WorkoutDayList>) filledDays) {
                        filledIds.add(workoutDayList.updatedAt);
                    }
                    list = filledIds;
                }
                CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                MapWorkoutsJob mapWorkoutsJob = new MapWorkoutsJob(list, null);
                // After mapping only the chosen ids are needed, so the step 1 fields are nulled to
                // drop their references.
                this.pending = list;
                this.warmups = null;
                this.cooldowns = null;
                this.extras = null;
                this.step = 2;
                mapped = BuildersKt.withContext(coroutineDispatcher, mapWorkoutsJob, (Continuation) this);
                if (mapped == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            List workoutCards = (List) mapped;
            // Saved before the UI changes, so a later run excludes these ids through getForYouIds.
            WorkoutPrefs.INSTANCE.saveForYouIds(list);
            Iterable iterable = (Iterable) baseViewModel.getUiState().getValue().getForYouWorkouts();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Pair pair : (Iterable<Pair>) iterable) {
                arrayList.add((WorkoutCard) pair.getSecond());
            }
            // ExerciseListUpdater receives 1, the cards shown until now, and the newly mapped
            // cards.
            baseViewModel.updateState(new ExerciseListUpdater(1, arrayList, workoutCards));
            this.pending = null;
            this.step = 3;
            if (DelayKt.delay(1010L, (Continuation) this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        baseViewModel.updateState(new ExploreStateUpdate(19));
        return Unit.INSTANCE;
    }
}
