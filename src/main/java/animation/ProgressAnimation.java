/*
 * Drives a progress value held in the owner state. After a 200 ms pause it plays a 700 ms keyframe
 * curve from 0 up to 1.2 and back to 1.0, writing each frame through ValueSetterAction. state
 * marks the two suspension points, the delay and the animation, so a resume continues at the right
 * step.
 */
package animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import com.bumptech.glide.c_2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.runtime.MutableFloatState;

public final class ProgressAnimation extends SuspendLambda implements Function2<Object, Object, Object>
{
   /**
    * 0 means not started, 1 means waiting on the delay and 2 means waiting on the animation; any
    * other value throws.
    */
   public int state;
   public final MutableFloatState owner;
   
   public ProgressAnimation(MutableFloatState owner, Continuation completion)
   {
      super(2, completion);
      this.owner = owner;
   }
   
   @Override
   public final Continuation create(Object scope, Continuation completion)
   {
      return new ProgressAnimation(this.owner, completion);
   }
   
   @Override
   public final Object invoke(Object scope, Object completion)
   {
      return ((ProgressAnimation)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result)
   {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.state)
      {
      case 0:
         ResultKt.throwOnFailure(result);
         this.state = 1;
         if(DelayKt.delay(200L, this) == suspended)
         {
            return suspended;
         }
         // The delay finished without suspending, so execution goes straight on to build the
         // keyframes.
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         // Resumed after the delay: continues with the animation below.
         break;
      case 2:
         ResultKt.throwOnFailure(result);
         // Resumed after the animation, which is the last step.
         return Unit.INSTANCE;
      default:
         String message = c_2.o("", "");
         throw new IllegalStateException(message);
      }
      
      KeyframesSpec.KeyframesSpecConfig<Float> keyframes = new KeyframesSpec.KeyframesSpecConfig<>();
      keyframes.setDurationMillis(700);
      // Each keyframe's easing applies to the segment it starts, so the springSpec easing shapes
      // both 0 to 400 ms and 400 to 700 ms.
      Easing easing = animation.AnimationSpecs.springSpec; keyframes.using(keyframes.at(0.0F, 0), easing);
      // A value of 1.2 at 400 ms overshoots the final 1.0 before settling at 700 ms.
      keyframes.using(keyframes.at(1.2F, 400), easing);
      keyframes.using(keyframes.at(1.0F, 700), EasingKt.getFastOutLinearInEasing());
      KeyframesSpec<Float> spec = new KeyframesSpec<>(keyframes);
      MutableFloatState owner = this.owner;
      ValueSetterAction setter = new ValueSetterAction(owner, 0);
      // Set before animate, so a resume lands on case 2 and returns.
      this.state = 2;
      // The keyframes fix the value at each time; the target 1.0 matches the last keyframe.
      if(SuspendAnimationKt.animate(0.0F, 1.0F, 0.0f, spec, setter, this) == suspended)
      {
         return suspended;
      }
      
      return Unit.INSTANCE;
   }
}
