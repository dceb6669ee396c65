/*
 * Coroutine body that calls WorkoutProgressStore.refreshTimestamps for entryId;
 * ClearCacheDelayedSuspend runs it under the IO dispatcher. It has no suspension point, so a
 * single invokeSuspend call finishes the work and returns Unit.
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

public final class ClearCacheSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final long entryId;

   public ClearCacheSuspend(long entryId, Continuation completion) {
      super(2, completion);
      this.entryId = entryId;
   }

   @Override
   public final Continuation create(Object object, Continuation completion) {
      // Each create yields a new instance that carries only entryId.
      return new ClearCacheSuspend(this.entryId, completion);
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      return ((ClearCacheSuspend)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result is rethrown before the store is called, so the refresh is skipped on
      // failure.
      ResultKt.throwOnFailure(object);
      WorkoutProgressStore.INSTANCE.refreshTimestamps(this.entryId);
      return Unit.INSTANCE;
   }
}
