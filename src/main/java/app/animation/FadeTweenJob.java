/*
 * Animates a float from 0 to 1 with zero initial velocity and writes each frame's value into the
 * captured MutableFloatState through a SliderValueSetter. The label tells invokeSuspend whether
 * this is the first run (0) or a resume after the animation suspended (1). In both cases the job
 * then completes with Unit.
 */
package app.animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TweenSpec;
import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class FadeTweenJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableFloatState setter;
   public int label;

   public FadeTweenJob(MutableFloatState setter, Continuation continuation) {
      super(2, continuation);
      this.setter = setter;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Copies the captured state into a new instance whose label is 0, so each launch restarts
      // the fade from 0.
      return new FadeTweenJob(this.setter, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FadeTweenJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // tween takes 600 ms as the duration, 0 as the delay and
            // animation.AnimationSpecs.springSpec as the easing.
            TweenSpec spec = AnimationSpecKt.tween(600, 0, animation.AnimationSpecs.springSpec);
            SliderValueSetter valueSetter = new SliderValueSetter(this.setter, 0);
            this.label = 1;
            // If the animation finishes without suspending, control falls to the break and the job
            // returns Unit at once.
            if (SuspendAnimationKt.animate(0.0F, 1.0F, 0.0f, spec, valueSetter, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            // Reached only when the job is resumed with a label it never sets.
            throw new IllegalStateException(c_2.o("", ""));
      }

      return Unit.INSTANCE;
   }
}
