/*
 * Coroutine that picks four workout-day goals to recommend, loads their cards on the IO dispatcher
 * and pushes them into ExploreViewModel's state. It first records the current trending workouts in
 * WorkoutPrefs, then prefers goals absent from the frequent, for-you and trending id lists; if
 * fewer than four qualify, it tops up from a shuffled pool after a 100 ms pause. After the load it
 * saves the chosen ids, publishes the cards with the trending cards, waits 1010 ms and sends a
 * final update.
 */
package app.workout6;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.workout.ExerciseListUpdater;
import app.workout.data.WorkoutPrefs;
import app.workout5.CourseCatalog;
import app.workout5.WorkoutDayList;
import app.workout6.ExploreStateUpdate;
import app.workout5.WorkoutCard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class LoadRecommendationsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * These fields carry locals across suspensions: the for-you ids, trending ids, picked goals and
    * their ids during the 100 ms pause, after which checkedIds alone carries the chosen ids across
    * the IO load.
    */
   public List checkedIds;
   public ArrayList uncheckedIds;
   public List candidates;
   public ArrayList candidateIds;
   public int stage;
   public final ExploreViewModel repository;

   public LoadRecommendationsSuspend(ExploreViewModel repository, Continuation completion) {
      super(2, completion);
      this.repository = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadRecommendationsSuspend(this.repository, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LoadRecommendationsSuspend)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentStage = this.stage;
      ExploreViewModel viewModel = this.repository;
      finish: {
         List recommendedIds;
         Object loaded;
         load: {
            pick: {
               ArrayList pickedIds;
               List picked;
               ArrayList skipped;
               List checked;
               // Resume dispatch: stage 3 goes straight to the final update, 2 takes the loaded
               // cards, 1 restores the saved lists and continues with the top-up, and 0 starts
               // from scratch; any other stage throws.
               if (currentStage != 0) {
                  if (currentStage != 1) {
                     if (currentStage != 2) {
                        if (currentStage != 3) {
                           throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
                        }
                        ResultKt.throwOnFailure(result);
                        break finish;
                     }
                     recommendedIds = this.checkedIds;
                     ResultKt.throwOnFailure(result);
                     loaded = result;
                     break load;
                  }
                  pickedIds = this.candidateIds;
                  picked = this.candidates;
                  skipped = this.uncheckedIds;
                  checked = this.checkedIds;
                  ResultKt.throwOnFailure(result);
               } else {
                  ResultKt.throwOnFailure(result);
                  WorkoutPrefs prefs = WorkoutPrefs.INSTANCE;
                  // Trending ids come from the second element of each pair in the current UI state
                  // and are passed to markWorkoutsCompleted before any stored list is read.
                  Iterable trending = (Iterable) viewModel.getUiState().getValue().getTrendingWorkouts();
                  ArrayList trendingIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) trending, 10));
                  for (Pair pair : (Iterable<Pair>) trending) {
                     trendingIds.add(((WorkoutCard) pair.getSecond()).timestamp);
                  }
                  prefs.markWorkoutsCompleted(trendingIds);
                  ArrayList shownIds = prefs.getFrequentWorkoutIds();
                  ArrayList checkedList = prefs.getForYouIds();
                  checked = checkedList;
                  skipped = prefs.getTrendingIds();
                  Iterable allGoals = CourseCatalog.workoutDayList;
                  ArrayList available = new ArrayList<>();
                  // Keeps only goals whose updatedAt appears in none of the three stored lists;
                  // contains compares the boxed Long values by value.
                  for (Object item : allGoals) {
                     WorkoutDayList goal = (WorkoutDayList) item;
                     long id = goal.updatedAt;
                     if (!shownIds.contains(new Long(id)) && !skipped.contains(new Long(id))
                           && !checkedList.contains(new Long(id))) {
                        available.add(item);
                     }
                  }
                  picked = CourseCatalog.INSTANCE.filterWorkoutDays(available);
                  pickedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) picked, 10));
                  for (WorkoutDayList goal : (Iterable<WorkoutDayList>) picked) {
                     pickedIds.add(goal.updatedAt);
                  }
                  // Example: if filterWorkoutDays leaves 6 goals, the first 4 ids in that order
                  // are used and the top-up is skipped; if it leaves 2, the top-up path runs.
                  if (picked.size() >= 4) {
                     recommendedIds = CollectionsKt.take(pickedIds, 4);
                     break pick;
                  }
                  // not enough fresh goals: reset the stored lists and fill up after a short pause
                  WorkoutPrefs.INSTANCE.pruneCounts(CollectionsKt.emptyList());
                  // Locals are saved before delay because a suspended call resumes through a new
                  // invokeSuspend entry, which reads them back in the stage 1 branch.
                  this.checkedIds = checked;
                  this.uncheckedIds = skipped;
                  this.candidates = picked;
                  this.candidateIds = pickedIds;
                  this.stage = 1;
                  // If delay returns without suspending, execution falls through to the top-up
                  // with the locals still in place.
                  if (DelayKt.delay(100L, this) == suspended) {
                     return suspended;
                  }
               }
               // The top-up pool excludes for-you, trending and already picked ids, but not the
               // frequent ids that were excluded above.
               Iterable allGoals = CourseCatalog.workoutDayList;
               ArrayList remaining = new ArrayList<>();
               for (Object item : allGoals) {
                  WorkoutDayList goal = (WorkoutDayList) item;
                  long id = goal.updatedAt;
                  if (!checked.contains(new Long(id)) && !skipped.contains(new Long(id))
                        && !pickedIds.contains(new Long(id))) {
                     remaining.add(item);
                  }
               }
               // Takes 4 minus the picked count from the shuffled, filtered pool; with 2 picked
               // that is up to 2 extra, fewer if the pool is small.
               Collection extra = (Collection) CollectionsKt.take((Iterable) CourseCatalog.INSTANCE.filterWorkoutDays(CollectionsKt.shuffled(remaining)), 4 - pickedIds.size());
               // Picked and extra goals are shuffled together and filtered again, so the final
               // order is random and the list can hold fewer than 4 ids.
               Iterable combined = (Iterable) CourseCatalog.INSTANCE.filterWorkoutDays(CollectionsKt.shuffled(CollectionsKt.plus((Iterable) picked, extra)));
               ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) combined, 10));
               for (WorkoutDayList goal : (Iterable<WorkoutDayList>) combined) {
                  ids.add(goal.updatedAt);
               }
               recommendedIds = ids;
            }
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            LoadWorkoutsSuspend block = new LoadWorkoutsSuspend(recommendedIds, null);
            // Only the chosen ids outlive this suspension; the other fields are cleared so their
            // lists are not held during the load.
            this.checkedIds = recommendedIds;
            this.uncheckedIds = null;
            this.candidates = null;
            this.candidateIds = null;
            this.stage = 2;
            loaded = BuildersKt.withContext(dispatcher, block, this);
            if (loaded == suspended) {
               return suspended;
            }
         }
         List cards = (List) loaded;
         WorkoutPrefs.INSTANCE.saveTrendingIds(recommendedIds);
         // The trending list is read from the UI state again, so it reflects the state after the
         // load, not the state at the start.
         Iterable trending = (Iterable) viewModel.getUiState().getValue().getTrendingWorkouts();
         ArrayList trendingCards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) trending, 10));
         for (Pair pair : (Iterable<Pair>) trending) {
            trendingCards.add((WorkoutCard) pair.getSecond());
         }
         viewModel.updateState(new ExerciseListUpdater(2, trendingCards, cards));
         this.checkedIds = null;
         // checkedIds is cleared before the 1010 ms wait because nothing after it needs the ids.
         this.stage = 3;
         if (DelayKt.delay(1010L, this) == suspended) {
            return suspended;
         }
      }
      viewModel.updateState(new ExploreStateUpdate(20));
      return Unit.INSTANCE;
   }
}
