/*
 * Runs a one-shot suspend animation. Each invoke creates a fresh instance, which starts a tween
 * from 43 to 0 and passes every frame to a callback built around the shared float state, finishing
 * when the animation finishes. It has only two states: 0 before the animation starts and 1 once it
 * has resumed.
 */
package animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import com.bumptech.glide.ComposeScreens;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.animation.core.AnimationSpec;

public final class IntroAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableFloatState owner;
   public int label;

   public IntroAnimationCoroutine(MutableFloatState owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope argument is dropped; only the float state is carried into the new instance.
      return new IntroAnimationCoroutine(this.owner, completion);
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      return ((IntroAnimationCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Animates the value from 43 to 0 over 470 ms.
   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      if (state != 0) {
         if (state != 1) {
            throw new IllegalStateException(ComposeScreens.decodeString("", ""));
         }

         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         // The tween has no start delay and uses AnimationSpecs.springSpec as its easing curve.
         AnimationSpec spec = AnimationSpecKt.tween(470, 0, animation.AnimationSpecs.springSpec);
         // The callback is built from owner and 17, and animate hands it each frame's value and
         // velocity.
         ValueSetterAction updater = new ValueSetterAction(this.owner, 17);
         this.label = 1;
         // Starts with zero velocity; if the animation suspends, label 1 makes the next resume go
         // straight to the failure check and return.
         if (SuspendAnimationKt.animate(43.0F, 0.0F, 0.0f, spec, updater, this) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }
}
