package app.workout6;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import app.builders.BuilderUtils;
import kotlin.coroutines.Continuation;
import app.flow.BaseViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.workout.ExerciseListUpdater;
import app.workout.data.WorkoutPrefs;
import app.workout5.CourseCatalog;
import app.workout5.GoalProfile;
import app.workout5.StateTransformer;
import app.workout5.WorkoutCard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class LoadRecommendationsSuspend extends SuspendLambda implements Function2 {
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
      BaseViewModel viewModel = this.repository;
      finish: {
         List recommendedIds;
         Object loaded;
         load: {
            pick: {
               ArrayList pickedIds;
               List picked;
               ArrayList skipped;
               List checked;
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
                  Iterable trending = (Iterable) ((ExploreState) ((dv.g1_2) viewModel.state.flow).getValue()).trendingWorkouts;
                  ArrayList trendingIds = new ArrayList<>(eu.b0_2.o(trending, 10));
                  for (Pair pair : (Iterable<Pair>) trending) {
                     BuilderUtils.addLong(((WorkoutCard) pair.getSecond()).workoutId, trendingIds);
                  }
                  prefs.setTrendingIds(trendingIds);
                  ArrayList shownIds = WorkoutPrefs.getShownIds();
                  ArrayList checkedList = WorkoutPrefs.getCheckedIds();
                  checked = checkedList;
                  skipped = WorkoutPrefs.getUncheckedIds();
                  Iterable allGoals = CourseCatalog.allGoals;
                  ArrayList available = new ArrayList<>();
                  for (Object item : allGoals) {
                     GoalProfile goal = (GoalProfile) item;
                     long id = goal.id;
                     if (!shownIds.contains(new Long(id)) && !skipped.contains(new Long(id))
                           && !checkedList.contains(new Long(id))) {
                        available.add(item);
                     }
                  }
                  picked = CourseCatalog.INSTANCE.filterGoals(available);
                  pickedIds = new ArrayList<>(eu.b0_2.o(picked, 10));
                  for (GoalProfile goal : (Iterable<GoalProfile>) picked) {
                     BuilderUtils.addLong(goal.id, pickedIds);
                  }
                  if (picked.size() >= 4) {
                     recommendedIds = eu.i0_2.W(pickedIds, 4);
                     break pick;
                  }
                  // not enough fresh goals: reset the stored lists and fill up after a short pause
                  WorkoutPrefs.reset(WorkoutPrefs.INSTANCE);
                  this.checkedIds = checked;
                  this.uncheckedIds = skipped;
                  this.candidates = picked;
                  this.candidateIds = pickedIds;
                  this.stage = 1;
                  if (DelayKt.delay(100L, this) == suspended) {
                     return suspended;
                  }
               }
               Iterable allGoals = CourseCatalog.allGoals;
               ArrayList remaining = new ArrayList<>();
               for (Object item : allGoals) {
                  GoalProfile goal = (GoalProfile) item;
                  long id = goal.id;
                  if (!checked.contains(new Long(id)) && !skipped.contains(new Long(id))
                        && !pickedIds.contains(new Long(id))) {
                     remaining.add(item);
                  }
               }
               Collection extra = (Collection) eu.i0_2.W((Iterable) CourseCatalog.INSTANCE.filterGoals(eu.z_2.c(remaining)), 4 - pickedIds.size());
               Iterable combined = (Iterable) CourseCatalog.INSTANCE.filterGoals(eu.z_2.c(eu.i0_2.P((Iterable) picked, extra)));
               ArrayList ids = new ArrayList<>(eu.b0_2.o(combined, 10));
               for (GoalProfile goal : (Iterable<GoalProfile>) combined) {
                  BuilderUtils.addLong(goal.id, ids);
               }
               recommendedIds = ids;
            }
            hv.c_2 dispatcher = Dispatchers.getIO();
            LoadWorkoutsSuspend block = new LoadWorkoutsSuspend(recommendedIds, null);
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
         WorkoutPrefs.INSTANCE.setRecommendedIds(recommendedIds);
         Iterable trending = (Iterable) ((ExploreState) ((dv.g1_2) viewModel.state.flow).getValue()).trendingWorkouts;
         ArrayList trendingCards = new ArrayList<>(eu.b0_2.o(trending, 10));
         for (Pair pair : (Iterable<Pair>) trending) {
            trendingCards.add((WorkoutCard) pair.getSecond());
         }
         viewModel.dispatch(new ExerciseListUpdater(2, trendingCards, cards));
         this.checkedIds = null;
         this.stage = 3;
         if (DelayKt.delay(1010L, this) == suspended) {
            return suspended;
         }
      }
      viewModel.dispatch(new StateTransformer(20));
      return Unit.INSTANCE;
   }
}
