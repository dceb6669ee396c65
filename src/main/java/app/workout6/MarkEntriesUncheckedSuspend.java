package app.workout6;

import app.async.CoroutineScope;
import app.continuation.Continuation;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.workout5.WorkoutCard;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.ResultKt;

public final class MarkEntriesUncheckedSuspend extends SuspendLambda implements Function2 {
   public final ExploreState state;
   public final Map dateMap;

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
      if (this.state.planCount == 0) {
         for (Pair pair : (List<Pair>) this.state.forYouWorkouts) {
            long id = ((WorkoutCard) pair.getSecond()).workoutId;
            this.dateMap.put(new Long(id), Boolean.FALSE);
         }
      }

      return Unit.INSTANCE;
   }
}
