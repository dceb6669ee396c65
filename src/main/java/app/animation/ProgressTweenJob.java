package app.animation;

import anim.AnimateFloatFunction;
import anim.AnimationSpecs;
import androidx.compose.animation.core.TweenSpec;
import kotlin.coroutines.Continuation;
import animation.IntSetterAction;
import app.motion.MotionDefaults;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.pager.PagerState;
import kotlin.ResultKt;

public final class ProgressTweenJob extends SuspendLambda implements Function2 {
   public final PagerState holder;
   public final float start;
   public int label;

   public ProgressTweenJob(float start, PagerState holder, Continuation continuation) {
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
            TweenSpec spec = AnimationSpecs.tween(600, 0, MotionDefaults.springSpec, 2);
            IntSetterAction action = new IntSetterAction(this.holder, 3);
            this.label = 1;
            if (AnimateFloatFunction.animate(this.start, 0.0F, spec, action, this, 4) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(c_2.o("", ""));
      }

      return Unit.INSTANCE;
   }
}
