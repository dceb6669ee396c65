/*
 * Plays two 0-to-1 float animations one after the other through AnimateFloatFunction.animate. Each
 * has its own ValueUpdater built from the same ViewScope and ToggleItem, and the job completes
 * after the second. The first spec is made from 300 and the second from 100, both with
 * Easings.standard. Labelled blocks act as the resume points: label 1 resumes after the first
 * animation and goes on to the second, while label 2 resumes after the second and only checks for
 * failure before returning.
 */
package app.animation;

import anim.AnimateFloatFunction;
import anim.AnimationSpecs;
import anim.Easings;
import androidx.compose.animation.core.TweenSpec;
import kotlin.coroutines.Continuation;
import app.dispatch2.ViewScope;
import app.exercise.ToggleItem;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SequenceJob extends SuspendLambda implements Function2 {
   public final ToggleItem config;
   public final ViewScope scope;
   public int label;

   public SequenceJob(ViewScope scope, ToggleItem config, Continuation continuation) {
      super(2, continuation);
      this.scope = scope;
      this.config = config;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SequenceJob(this.scope, this.config, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SequenceJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      // The fields are final, so copying them into locals on every entry gives each resume the
      // same values.
      ToggleItem config = this.config;
      ViewScope scope = this.scope;
      finished: {
         secondResumed: {
            switch (state) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  TweenSpec firstSpec = AnimationSpecs.tween(300, 0, Easings.standard, 2);
                  // The last ValueUpdater argument, 0 here and 1 for the second animation, is the
                  // only thing that tells the two updaters apart.
                  ValueUpdater first = new ValueUpdater(scope, config, 0);
                  this.label = 1;
                  if (AnimateFloatFunction.animate(0.0F, 1.0F, firstSpec, first, this, 4) == suspended) {
                     return suspended;
                  }
                  // The first animation ended without suspending, so the break leads straight into
                  // the second one.
                  break;
               case 1:
                  ResultKt.throwOnFailure(result);
                  break;
               case 2:
                  // Resumed after the second animation: jump past it to the failure check.
                  break secondResumed;
               default:
                  throw new IllegalStateException(c_2.o("", ""));
            }

            TweenSpec secondSpec = AnimationSpecs.tween(100, 0, Easings.standard, 2);
            ValueUpdater second = new ValueUpdater(scope, config, 1);
            this.label = 2;
            if (AnimateFloatFunction.animate(0.0F, 1.0F, secondSpec, second, this, 4) == suspended) {
               return suspended;
            }
            // The second animation ended without suspending, so there is no resumed result to
            // check and the job returns straight away.
            break finished;
         }

         // Only the resume after the second animation reaches this line.
         ResultKt.throwOnFailure(result);
      }

      return Unit.INSTANCE;
   }
}
