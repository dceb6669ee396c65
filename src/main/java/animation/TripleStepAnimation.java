/*
 * Runs a timed chain on three float states, all with linear easing. It waits 390 ms, then calls
 * FloatAnimator.animateFloat for the first target with 0, 1 and 170, then for the second with 2, 8
 * and 100. After a 460 ms wait it calls it a last time for the third target with 0, 1 and 160.
 * Each target is written through a ValueSetterAction2 with its own kind: 27, 28 or 29. phase names
 * the pending suspension, and the nested labeled blocks let a resume jump to the code just after
 * it.
 */
package animation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import com.bumptech.glide.c_2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.animation2.FloatAnimator;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.MutableFloatState;

public final class TripleStepAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 means not started; 1 is the first delay; 2 and 3 are the first and second animateFloat; 4
    * is the second delay; 5 is the last animateFloat; other values throw.
    */
   public int phase;
   public final MutableFloatState firstTarget;
   public final MutableFloatState secondTarget;
   public final MutableFloatState thirdTarget;
   
   public TripleStepAnimation(MutableFloatState firstTarget, MutableFloatState secondTarget, MutableFloatState thirdTarget, Continuation completion)
   {
      super(2, completion);
      this.firstTarget = firstTarget;
      this.secondTarget = secondTarget;
      this.thirdTarget = thirdTarget;
   }
   
   @Override
   public final Continuation create(Object scope, Continuation completion)
   {
      MutableFloatState secondTarget = this.secondTarget;
      MutableFloatState thirdTarget = this.thirdTarget;
      TripleStepAnimation animation = new TripleStepAnimation(this.firstTarget, secondTarget, thirdTarget, completion);
      return animation;
   }
   
   @Override
   public final Object invoke(Object scope, Object completion)
   {
      return ((TripleStepAnimation)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result)
   {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      FloatAnimator dispatcher;
      // Each resumed phase jumps past the suspension point it was waiting on
      resumeAfterPause:
      {
         resumeAfterSecond:
         {
            resumeAfterFirst:
            {
               switch(this.phase)
               {
               case 0:
                  ResultKt.throwOnFailure(result);
                  this.phase = 1;
                  if(DelayKt.delay(390L, this) == suspended)
                  {
                     return suspended;
                  }
                  // The delay finished without suspending, so execution falls through to the first
                  // animateFloat, as case 1 does.
                  break;
               case 1:
                  ResultKt.throwOnFailure(result);
                  break;
               case 2:
                  ResultKt.throwOnFailure(result);
                  // Lands after the first animateFloat, at the second target's setup.
                  break resumeAfterFirst;
               case 3:
                  ResultKt.throwOnFailure(result);
                  // Lands after the second animateFloat, at the 460 ms delay.
                  break resumeAfterSecond;
               case 4:
                  ResultKt.throwOnFailure(result);
                  // Lands after the delay, at the third target's setup.
                  break resumeAfterPause;
               case 5:
                  ResultKt.throwOnFailure(result);
                  // Resumed after the final animateFloat, so nothing is left to do.
                  return Unit.INSTANCE;
               default:
                  throw new IllegalStateException(c_2.o("", ""));
               }
               
               ValueSetterAction2 firstSetter = new ValueSetterAction2(this.firstTarget, 27);
               // Each phase number is stored before its suspending call, so a resume skips that
               // call instead of repeating it.
               this.phase = 2;
               dispatcher = FloatAnimator.INSTANCE;
               if(FloatAnimator.animateFloat(0.0F, 1.0F, 170, EasingKt.getLinearEasing(), firstSetter, this) == suspended)
               {
                  return suspended;
               }
            }
            
            ValueSetterAction2 secondSetter = new ValueSetterAction2(this.secondTarget, 28);
            this.phase = 3;
            dispatcher = FloatAnimator.INSTANCE;
            // The second target is given 2 and 8, not 0 and 1 like the other two.
            if(FloatAnimator.animateFloat(2.0F, 8.0F, 100, EasingKt.getLinearEasing(), secondSetter, this) == suspended)
            {
               return suspended;
            }
         }
         
         this.phase = 4;
         if(DelayKt.delay(460L, this) == suspended)
         {
            return suspended;
         }
      }
      
      ValueSetterAction2 thirdSetter = new ValueSetterAction2(this.thirdTarget, 29);
      this.phase = 5;
      dispatcher = FloatAnimator.INSTANCE;
      if(FloatAnimator.animateFloat(0.0F, 1.0F, 160, EasingKt.getLinearEasing(), thirdSetter, this) == suspended)
      {
         return suspended;
      }
      
      return Unit.INSTANCE;
   }
}
