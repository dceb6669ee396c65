/*
 * Makes a single call to FloatAnimator.animate from the captured distance toward 0. The call
 * receives 200, the easeInOut curve from animation.AnimationSpecs and a ValueBinder over the
 * captured MutableFloatState, and the job returns Unit when the call ends. Label 0 starts the
 * call. Label 1 means the call suspended and has now resumed, so only a failure in the result
 * remains to check.
 */
package app.animation;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import kotlin.coroutines.Continuation;
import animation.ValueBinder;
import app.ui.animation2.FloatAnimator;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class FloatTweenJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * First value handed to the animator; the second value is fixed at 0.
    */
   public final float distance;
   public final MutableFloatState owner;
   public int label;

   public FloatTweenJob(float distance, MutableFloatState owner, Continuation continuation) {
      super(2, continuation);
      this.distance = distance;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new FloatTweenJob(this.distance, this.owner, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FloatTweenJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            CubicBezierEasing interpolator = animation.AnimationSpecs.easeInOut;
            ValueBinder binder = new ValueBinder(this.owner, 17);
            // The label is set to 1 before the call so that a resume skips straight to the failure
            // check in case 1.
            this.label = 1;
            if (FloatAnimator.animate(this.distance, 0.0F, 200, interpolator, binder, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // throwOnFailure rethrows an exception delivered in place of a result, such as a
            // cancellation of the animation.
            ResultKt.throwOnFailure(result);
            break;
         default:
            // Any label other than 0 or 1 was never set by this job.
            throw new IllegalStateException(c_2.o("", ""));
      }

      return Unit.INSTANCE;
   }
}
