/*
 * Coroutine body that subscribes ValueEmitter to the shared state flow of the music player
 * controller for as long as the coroutine lives. Collecting a SharedFlow never completes normally.
 * invokeSuspend therefore returns the suspended marker after starting, and only a failure or
 * cancellation ends the coroutine.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import nc.MusicPlayerController;

public final class FlowLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new FlowLaunchCoroutine(2, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ((FlowLaunchCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      // invoke discards what invokeSuspend returns and reports suspension directly. This holds
      // because invokeSuspend either returns the suspended marker or throws.
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = this.label;
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
         }

         ResultKt.throwOnFailure(result);
         // A successful resumption cannot happen for a SharedFlow collection. throwOnFailure
         // rethrows real failures, and this line covers the impossible normal case.
         throw new KotlinNothingValueException();
      }

      ResultKt.throwOnFailure(result);
      SharedFlow events = MusicPlayerController.stateFlow;
      ValueEmitter emitter = ValueEmitter.INSTANCE;
      this.label = 1;
      // Collecting never completes normally
      events.collect(emitter, this);
      return suspended;
   }

   public FlowLaunchCoroutine(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
