/*
 * Coroutine body that, when the state's plan count is zero, puts FALSE into the supplied map for
 * the timestamp of every for-you workout card; otherwise it does nothing. It mirrors
 * MarkCompletedUncheckedSuspend but reads getForYouWorkouts instead of the trending list.
 */
package app.workout6;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.workout5.WorkoutCard;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class MarkEntriesUncheckedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ExploreState state;
   public final Map dateMap;

   /**
    * The map is kept by reference and create passes the same map on, so the entries land in the
    * caller's map.
    */
   public MarkEntriesUncheckedSuspend(ExploreState state, Map map, Continuation completion) {
      super(2, completion);
      this.state = state;
      this.dateMap = map;
   }

   @Override
   public final Continuation create(Object object, Continuation completion) {
      return new MarkEntriesUncheckedSuspend(this.state, this.dateMap, completion);
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      return ((MarkEntriesUncheckedSuspend)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(object);
      if (this.state.getPlanCount() == 0) {
         for (Pair pair : this.state.getForYouWorkouts()) {
            // Keys are boxed timestamps, so a repeated id overwrites its entry instead of adding
            // one.
            long id = ((WorkoutCard) pair.getSecond()).timestamp;
            this.dateMap.put(new Long(id), Boolean.FALSE);
         }
      }

      return Unit.INSTANCE;
   }
}
