/*
 * Coroutine body that collects the volume flow of the music settings for the action activity. Each
 * emitted value is passed, together with the continuation, to a VolumeFader bound to that
 * activity. create copies the activity into a fresh instance. invokeSuspend starts collecting at
 * label 0. At label 1 it only rethrows a failure and returns Unit once collection has ended.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.reflect.KProperty;
import app.music.MusicSettings;
import kotlinx.coroutines.flow.Flow;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity;

public final class DoActionFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final DoActionActivity activity;

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new DoActionFlowCollector(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((DoActionFlowCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public DoActionFlowCollector(DoActionActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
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
      } else {
         ResultKt.throwOnFailure(result);
         MusicSettings settings = MusicSettings.INSTANCE;
         // getClass() is called only for its null check on the singleton; its result is unused.
         settings.getClass();
         Flow volume = settings.getVolumeFlow();
         // One fader is created per run, and every emitted value goes to it.
         VolumeFader fader = new VolumeFader(this.activity, null);
         // The label is set before collect, so a resumption after suspension lands in the label 1
         // branch instead of subscribing a second time.
         this.label = 1;
         if (volume.collect((v, c) -> fader.invoke(v, c), this) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }
}
