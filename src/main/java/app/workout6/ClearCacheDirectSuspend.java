/*
 * Coroutine body that calls WorkoutProgressStore.refreshTimestamps for the stored id on whichever
 * dispatcher runs it. It has no suspension point, so a single invokeSuspend call does the work and
 * returns Unit.
 */
package app.workout6;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.workout.data.WorkoutProgressStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ClearCacheDirectSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final long id;

   public ClearCacheDirectSuspend(long id, Continuation completion) {
      super(2, completion);
      this.id = id;
   }

   @Override
   public final Continuation create(Object object, Continuation completion) {
      return new ClearCacheDirectSuspend(this.id, completion);
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      // create copies only the id; the scope argument is ignored.
      return ((ClearCacheDirectSuspend)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result passed in is rethrown before the store is touched.
      ResultKt.throwOnFailure(object);
      WorkoutProgressStore.INSTANCE.refreshTimestamps(this.id);
      return Unit.INSTANCE;
   }
}
