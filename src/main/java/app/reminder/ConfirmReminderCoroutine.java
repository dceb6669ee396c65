package app.reminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class ConfirmReminderCoroutine extends ku.i_2 implements Function2 {
   public final av.l_2 continuation;
   public final MainActivity activity;
   public final boolean enabled;
   public int label;
   public final PermissionHelper helper;

   public ConfirmReminderCoroutine(PermissionHelper helper, MainActivity activity, av.l_2 continuation, boolean enabled, iu.a_2 completion) {
      super(2, completion);
      this.helper = helper;
      this.activity = activity;
      this.continuation = continuation;
      this.enabled = enabled;
   }

   @Override
   public final iu.a_2 create(Object value, iu.a_2 completion) {
      av.l_2 continuation = this.continuation;
      return new ConfirmReminderCoroutine(this.helper, this.activity, continuation, this.enabled, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ConfirmReminderCoroutine)this.create((av.g0_2)scope, (iu.a_2)completion)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ju.a_2 suspended = ju.a_2.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         kotlin.ResultKt.throwOnFailure(result);
         this.label = 1;
         result = PermissionHelper.checkAlarmPermission(this.activity, this);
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
      du.o_2.a_2 companion = du.o_2.b;
      Boolean value = Boolean.valueOf(this.enabled);
      this.continuation.resumeWith(value);
      return Unit.a;
   }
}
