/*
 * Coroutine body that switches to the IO dispatcher, runs ClearCacheSuspend there for the stored
 * id, and resumes once that finishes. step records progress: 0 starts the switch, 1 means
 * withContext has completed, and any other value throws.
 */
package app.workout6;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import com.bumptech.glide.c_2;

public final class ClearCacheDelayedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public int step;
   public final long id;

   public ClearCacheDelayedSuspend(long id, Continuation completion) {
      super(2, completion);
      this.id = id;
   }

   @Override
   public final Continuation create(Object object, Continuation completion) {
      return new ClearCacheDelayedSuspend(this.id, completion);
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      // Each invoke builds a fresh instance through create, so it always starts at step 0; the
      // scope argument is not kept.
      return ((ClearCacheDelayedSuspend)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.step) {
      case 0:
         ResultKt.throwOnFailure(object);
         kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
         ClearCacheSuspend block = new ClearCacheSuspend(this.id, null);
         // step is set before withContext so that, if the call suspends, the resumed invokeSuspend
         // takes the case 1 path.
         this.step = 1;
         if (BuildersKt.withContext(dispatcher, block, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(object);
         break;
      default:
         throw new IllegalStateException(c_2.o("", ""));
      }

      return Unit.INSTANCE;
   }
}
