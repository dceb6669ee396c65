/*
 * Coroutine body that turns a list of workout ids into course cards with fresh totals. It looks
 * the cards up in CourseCatalog, loads each one's workout through WorkoutLoader, and returns
 * copies whose duration and calorie values are recomputed from it. It never suspends, so one
 * invokeSuspend call returns the list; LoadRecommendationsSuspend runs it on the IO dispatcher.
 */
package app.workout6;

import androidx.lifecycle.data.vo.WorkoutVo;

import kotlinx.coroutines.CoroutineScope;
import app.cache.WorkoutLoader;
import kotlin.coroutines.Continuation;
import app.coroutines.WorkoutUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.workout5.CourseCatalog;
import app.workout5.WorkoutCard;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class LoadWorkoutsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List workoutIds;

   public LoadWorkoutsSuspend(List workoutIds, Continuation completion) {
      super(2, completion);
      this.workoutIds = workoutIds;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadWorkoutsSuspend(this.workoutIds, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LoadWorkoutsSuspend)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ArrayList cards = CourseCatalog.INSTANCE.getCoursesByIds(this.workoutIds);
      // The result is a new list with one copy for each looked-up card, in the same order.
      ArrayList updated = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) cards, 10));

      for (WorkoutCard card : (ArrayList<WorkoutCard>) cards) {
         WorkoutVo vo = WorkoutLoader.getWorkoutVo(0, card.timestamp);
         // Only the fifth and sixth copy arguments change, taking the total duration and the total
         // calories as a float; every other field passes through from the card.
         updated.add(card.copy(card.getIndex(), card.timestamp, card.getTitle(), card.getDescription(), WorkoutUtils.getTotalDuration(vo), (float)WorkoutUtils.calcTotalCalories(vo), card.getTagList(), card.getImageRes(), card.getImageSmallRes(), card.getJoinedCount(), card.getRepeatCount(), card.getViewed()));
      }

      return updated;
   }
}
