package app.workout6;

import kotlin.coroutines.Continuation;
import app.workout.ExerciseListUpdater;
import app.workout.data.WorkoutPrefs;
import app.workout5.CourseCatalog;
import app.workout5.StateTransformer;
import app.workout5.WorkoutCard;
import app.workout5.WorkoutDayList;
import collections.CollectionSizer;
import collections.CollectionTransforms;
import collections.ListUtils;
import com.bumptech.glide.c_2;
import coroutine.CoroutineBuilders;
import coroutine.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;
import coroutine.Delays;
import flow.ObservableState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import scheduling.BackgroundDispatcher;
import util.BuilderUtils;
import app.flow.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LoadRecommendationsJob extends SuspendLambda implements Function2 {

    public final ExploreViewModel viewModel;
    public List pending;
    public ArrayList warmups;
    public ArrayList cooldowns;
    public ArrayList extras;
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
        BaseViewModel baseViewModel = viewModel;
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
                            list = this.pending;
                            ResultKt.throwOnFailure(result);
                            mapped = result;
                            break mapping;
                        }
                        rankedIds = this.extras;
                        rankedDays = this.cooldowns;
                        trendingIds = this.warmups;
                        forYouIds = this.pending;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        WorkoutPrefs workoutPrefs = WorkoutPrefs.INSTANCE;
                        Iterable shownWorkouts = (Iterable) ((ExploreUiState) ((ObservableState) baseViewModel.uiStateFlow.stateFlow).getValue()).forYouWorkouts;
                        ArrayList shownIds = new ArrayList(CollectionSizer.sizeOrDefault(shownWorkouts, 10));
                        for (Pair pair : (Iterable<Pair>) shownWorkouts) {
                            BuilderUtils.addLong(((WorkoutCard) pair.getSecond()).timestamp, shownIds);
                        }
                        workoutPrefs.markWorkoutsCompleted(shownIds);
                        ArrayList frequentWorkoutIds = WorkoutPrefs.getFrequentWorkoutIds();
                        ArrayList currentForYouIds = WorkoutPrefs.getForYouIds();
                        forYouIds = currentForYouIds;
                        trendingIds = WorkoutPrefs.getTrendingIds();
                        Iterable dayLists = CourseCatalog.workoutDayList;
                        ArrayList freshDays = new ArrayList();
                        for (Object item : dayLists) {
                            WorkoutDayList workoutDayList = (WorkoutDayList) item;
                            if (!frequentWorkoutIds.contains(new Long(workoutDayList.updatedAt)) && !currentForYouIds.contains(new Long(workoutDayList.updatedAt)) && !trendingIds.contains(new Long(workoutDayList.updatedAt))) {
                                freshDays.add(item);
                            }
                        }
                        CourseCatalog courseCatalog = CourseCatalog.INSTANCE;
                        rankedDays = CourseCatalog.rankWorkoutDays(CollectionTransforms.toWorkingList(freshDays));
                        rankedIds = new ArrayList(CollectionSizer.sizeOrDefault(rankedDays, 10));
                        for (WorkoutDayList workoutDayList : (ArrayList<WorkoutDayList>) rankedDays) {
                            BuilderUtils.addLong(workoutDayList.updatedAt, rankedIds);
                        }
                        if (rankedIds.size() >= 4) {
                            list = ListUtils.take(rankedIds, 4);
                            break pick;
                        }
                        // Not enough unseen workouts: prune the counts, wait briefly, then top up from the rest
                        WorkoutPrefs.pruneCounts(WorkoutPrefs.INSTANCE);
                        this.pending = forYouIds;
                        this.warmups = trendingIds;
                        this.cooldowns = rankedDays;
                        this.extras = rankedIds;
                        this.step = 1;
                        if (Delays.delay(100L, (Continuation) this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    Iterable dayLists = CourseCatalog.workoutDayList;
                    ArrayList remainingDays = new ArrayList();
                    for (Object item : dayLists) {
                        WorkoutDayList workoutDayList = (WorkoutDayList) item;
                        if (!forYouIds.contains(new Long(workoutDayList.updatedAt)) && !trendingIds.contains(new Long(workoutDayList.updatedAt)) && !rankedIds.contains(new Long(workoutDayList.updatedAt))) {
                            remainingDays.add(item);
                        }
                    }
                    ArrayList filledDays = CourseCatalog.rankWorkoutDays(CollectionTransforms.toWorkingList(ListUtils.plus(rankedDays,
                            (Collection) ListUtils.take(CourseCatalog.rankWorkoutDays(CollectionTransforms.toWorkingList(remainingDays)), 4 - rankedIds.size()))));
                    ArrayList filledIds = new ArrayList(CollectionSizer.sizeOrDefault(filledDays, 10));
                    for (WorkoutDayList workoutDayList : (ArrayList<WorkoutDayList>) filledDays) {
                        BuilderUtils.addLong(workoutDayList.updatedAt, filledIds);
                    }
                    list = filledIds;
                }
                BackgroundDispatcher coroutineDispatcher = CoroutineDispatchers.background;
                MapWorkoutsJob mapWorkoutsJob = new MapWorkoutsJob(list, null);
                this.pending = list;
                this.warmups = null;
                this.cooldowns = null;
                this.extras = null;
                this.step = 2;
                mapped = CoroutineBuilders.withContext(coroutineDispatcher, mapWorkoutsJob, (Continuation) this);
                if (mapped == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            List workoutCards = (List) mapped;
            WorkoutPrefs.INSTANCE.saveForYouIds(list);
            Iterable iterable = (Iterable) ((ExploreUiState) ((ObservableState) baseViewModel.uiStateFlow.stateFlow).getValue()).forYouWorkouts;
            ArrayList arrayList = new ArrayList(CollectionSizer.sizeOrDefault(iterable, 10));
            for (Pair pair : (Iterable<Pair>) iterable) {
                arrayList.add((WorkoutCard) pair.getSecond());
            }
            baseViewModel.updateState(new ExerciseListUpdater(1, arrayList, workoutCards));
            this.pending = null;
            this.step = 3;
            if (Delays.delay(1010L, (Continuation) this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        baseViewModel.updateState(new StateTransformer(19));
        return Unit.INSTANCE;
    }
}
