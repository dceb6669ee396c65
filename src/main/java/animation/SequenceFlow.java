/*
 * Steps a four-stage sequence through shared Compose state. It raises the first two flags and sets
 * stepper to 1; after 2800 ms it raises the third flag; 200 ms later it sets stepper to 2; after
 * 2600 ms it raises the fourth flag and sets stepper to 3; and 3000 ms after that it calls
 * onFinished. A full run spends 8600 ms in delays. step records which delay is pending, so a
 * resume re-enters at the code after it.
 */
package animation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import com.bumptech.glide.c_2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class SequenceFlow extends SuspendLambda implements Function2<Object, Object, Object>
{
   /**
    * 0 means not started, and 1 to 4 mean waiting on the 2800, 200, 2600 and 3000 ms delays in
    * turn; other values throw.
    */
   public int step;
   public final Function0 onFinished;
   public final MutableState firstFlag;
   public final MutableState secondFlag;
   public final MutableIntState stepper;
   public final MutableState thirdFlag;
   public final MutableState fourthFlag;
   
   public SequenceFlow(Function0 onFinished, MutableState firstFlag, MutableState secondFlag, MutableIntState stepper, MutableState thirdFlag, MutableState fourthFlag, Continuation completion)
   {
      super(2, completion);
      this.onFinished = onFinished;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.stepper = stepper;
      this.thirdFlag = thirdFlag;
      this.fourthFlag = fourthFlag;
   }
   
   @Override
   public final Continuation create(Object scope, Continuation completion)
   {
      MutableState thirdFlag = this.thirdFlag;
      MutableState fourthFlag = this.fourthFlag;
      SequenceFlow flow = new SequenceFlow(this.onFinished, this.firstFlag, this.secondFlag, this.stepper, thirdFlag, fourthFlag, completion);
      return flow;
   }
   
   @Override
   public final Object invoke(Object scope, Object completion)
   {
      return ((SequenceFlow)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result)
   {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      MutableIntState stepper = this.stepper;
      // Each resumed step jumps past the suspension point it was waiting on
      resumeAfterThirdStep:
      {
         resumeAfterSecondStep:
         {
            switch(this.step)
            {
            case 0:
               ResultKt.throwOnFailure(result);
               // One boxed true is shared by both flags.
               Boolean shown = Boolean.valueOf(true);
               this.firstFlag.setValue(shown);
               this.secondFlag.setValue(shown);
               // stepper holds the stage number: 1 here, then 2 and 3 further down.
               stepper.setIntValue(1);
               // Each step number is stored before its delay, so a suspended run resumes past that
               // delay rather than repeating it.
               this.step = 1;
               if(DelayKt.delay(2800L, this) == suspended)
               {
                  return suspended;
               }
               // The delay completed without suspending, so execution falls through to the third
               // flag, just as a resume in case 1 does.
               break;
            case 1:
               ResultKt.throwOnFailure(result);
               break;
            case 2:
               ResultKt.throwOnFailure(result);
               // Leaves the inner block and lands at stepper = 2.
               break resumeAfterSecondStep;
            case 3:
               ResultKt.throwOnFailure(result);
               // Leaves the outer block and lands at the fourth flag.
               break resumeAfterThirdStep;
            case 4:
               ResultKt.throwOnFailure(result);
               // Resumed after the last 3000 ms delay: only onFinished remains.
               this.onFinished.invoke();
               return Unit.INSTANCE;
            default:
               throw new IllegalStateException(c_2.o("", ""));
            }
            
            Boolean thirdShown = Boolean.valueOf(true);
            this.thirdFlag.setValue(thirdShown);
            this.step = 2;
            if(DelayKt.delay(200L, this) == suspended)
            {
               return suspended;
            }
         }
         
         stepper.setIntValue(2);
         this.step = 3;
         if(DelayKt.delay(2600L, this) == suspended)
         {
            return suspended;
         }
      }
      
      Boolean fourthShown = Boolean.valueOf(true);
      this.fourthFlag.setValue(fourthShown);
      stepper.setIntValue(3);
      this.step = 4;
      if(DelayKt.delay(3000L, this) == suspended)
      {
         return suspended;
      }
      
      // Reached when the last delay returns without suspending; on resume, case 4 runs the same
      // callback.
      this.onFinished.invoke();
      return Unit.INSTANCE;
   }
}
