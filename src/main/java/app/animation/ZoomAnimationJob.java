/*
 * Waits 300 ms, then springs the captured Animatable to 1.0 with a damping ratio of 0.6 and a
 * stiffness of 388.47, starting from its current velocity. Label 0 starts the delay, 1 resumes
 * after it and falls through to the spring, and 2 resumes after animateTo and returns Unit. The
 * Animatable is shared with the caller, so its state when the delay ends is where the spring
 * starts.
 */
package app.animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSpec;
import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ZoomAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Animatable animatable;
   public int label;

   public ZoomAnimationJob(Animatable animatable, Continuation continuation) {
      super(2, continuation);
      this.animatable = animatable;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ZoomAnimationJob(this.animatable, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ZoomAnimationJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (DelayKt.delay(300L, this) == suspended) {
               return suspended;
            }
            // A delay that completes without suspending goes straight on to the spring.
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         case 2:
            ResultKt.throwOnFailure(result);
            // Label 2 means animateTo has already run to its end.
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException(c_2.o("", ""));
      }

      Float target = new Float(1.0F);
      // The third argument, the visibility threshold, is null.
      SpringSpec spec = AnimationSpecKt.spring(0.6F, 388.47F, null);
      this.label = 2;
      // Seeding the spring with the Animatable's current velocity keeps motion that is already
      // under way continuous. The null block means no per-frame callback runs.
      if (this.animatable.animateTo(target, spec, this.animatable.getVelocity(), null, this) == suspended) {
         return suspended;
      } else {
         return Unit.INSTANCE;
      }
   }
}
