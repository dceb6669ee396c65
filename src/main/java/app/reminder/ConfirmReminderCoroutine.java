/*
 * Coroutine body that first awaits the helper's alarm permission check for the activity, then
 * resumes a waiting CancellableContinuation with the boolean captured at construction. The check's
 * own result is only tested for failure and otherwise ignored. So once the check completes without
 * throwing, the caller receives the constructor's flag whatever the check found.
 */
package app.reminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class ConfirmReminderCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final kotlinx.coroutines.CancellableContinuation continuation;
   public final MainActivity activity;
   public final boolean enabled;
   /**
    * State-machine position: 0 before the permission check, 1 after it suspended and was resumed.
    */
   public int label;
   public final PermissionHelper helper;

   public ConfirmReminderCoroutine(PermissionHelper helper, MainActivity activity, kotlinx.coroutines.CancellableContinuation continuation, boolean enabled, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.helper = helper;
      this.activity = activity;
      this.continuation = continuation;
      this.enabled = enabled;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
      return new ConfirmReminderCoroutine(this.helper, this.activity, continuation, this.enabled, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ConfirmReminderCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         kotlin.ResultKt.throwOnFailure(result);
         this.label = 1;
         // label is set to 1 before the call so that, if it suspends, the resumed invokeSuspend
         // goes straight to case 1.
         result = this.helper.checkAlarmPermission(this.activity, this);
         if(result == suspended) {
            return suspended;
         }
         break;
      case 1:
         kotlin.ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
      }

      // Resume the waiting caller with the requested state
      kotlin.Result.Companion companion = kotlin.Result.Companion;
      Boolean value = Boolean.valueOf(this.enabled);
      // Passing a bare Boolean to resumeWith delivers it as a successful result.
      this.continuation.resumeWith(value);
      return Unit.INSTANCE;
   }
}
