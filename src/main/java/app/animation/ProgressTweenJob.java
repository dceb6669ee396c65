/*
 * Animates a float from the captured start value down to 0 with zero initial velocity. Each
 * frame's callback goes to an IntSetterAction built over the captured MutableIntState. The
 * coroutine suspends at most once, on the animate call, and ends with Unit.
 */
package app.animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TweenSpec;
import kotlin.coroutines.Continuation;
import animation.IntSetterAction;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;

public final class ProgressTweenJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableIntState holder;
   /**
    * Starting value of the animation. The end is fixed at 0, so a start of 0 leaves no distance to
    * travel.
    */
   public final float start;
   public int label;

   public ProgressTweenJob(float start, MutableIntState holder, Continuation continuation) {
      super(2, continuation);
      this.start = start;
      this.holder = holder;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ProgressTweenJob(this.start, this.holder, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ProgressTweenJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // 600 ms duration, no delay, with animation.AnimationSpecs.springSpec passed as the
            // easing.
            TweenSpec spec = AnimationSpecKt.tween(600, 0, animation.AnimationSpecs.springSpec);
            IntSetterAction action = new IntSetterAction(this.holder, 3);
            // Set before the suspending call so that a resume enters case 1 instead of starting
            // the animation again.
            this.label = 1;
            if (SuspendAnimationKt.animate(this.start, 0.0F, 0.0f, spec, action, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            // Reached only when the job is resumed in a state it never records.
            throw new IllegalStateException(c_2.o("", ""));
      }

      return Unit.INSTANCE;
   }
}
