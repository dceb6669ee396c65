/*
 * Runs a coroutine body that waits 300 ms and then animates the given Animatable to 1.0 with a 150
 * ms linear tween, so the fade starts about 300 ms after launch and ends at about 450 ms. create
 * builds a fresh copy bound to a new continuation, and invoke runs that copy from the start.
 * invokeSuspend is the resumable state machine, and step records how far it has got.
 */
package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;

public final class DelayedFadeIn extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Animatable animatable;
   /**
    * Resume point: 0 before the delay, 1 while suspended in the delay, 2 while suspended in
    * animateTo.
    */
   public int step;

   public DelayedFadeIn(Animatable animatable, Continuation completion) {
      super(2, completion);
      this.animatable = animatable;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DelayedFadeIn(this.animatable, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((DelayedFadeIn)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Each resume re-enters here with the suspended call's result, and throwOnFailure rethrows
      // it if that call failed; a step other than 0, 1 or 2 is an illegal state.
      int step = this.step;
      if (step != 0) {
         if (step != 1) {
            if (step != 2) {
               throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }

            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         }

         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         this.step = 1;
         if (DelayKt.delay(300L, this) == suspended) {
            return suspended;
         }
      }

      float targetValue = 1.0F;
      TweenSpec spec = AnimationSpecKt.tween(150, 0, EasingKt.getLinearEasing());
      this.step = 2;
      // Passing the Animatable's current velocity lets the tween carry on from any motion already
      // under way instead of starting from rest.
      if (this.animatable.animateTo(targetValue, spec, this.animatable.getVelocity(), null, this) == suspended) {
         return suspended;
      } else {
         return Unit.INSTANCE;
      }
   }
}
