package app.reminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.workout7.AppUtilities;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderActivity;

public final class ShowReminderStatusCoroutine extends ku.i_2 implements Function2 {
   public final ReminderActivity activity;
   public int label;
   public final PermissionHelper helper;

   public ShowReminderStatusCoroutine(PermissionHelper helper, ReminderActivity activity, iu.a_2 completion) {
      super(2, completion);
      this.helper = helper;
      this.activity = activity;
   }

   @Override
   public final iu.a_2 create(Object value, iu.a_2 completion) {
      return new ShowReminderStatusCoroutine(this.helper, this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ShowReminderStatusCoroutine)this.create((av.g0_2)scope, (iu.a_2)completion)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ju.a_2 suspended = ju.a_2.COROUTINE_SUSPENDED;
      ReminderActivity activity;
      switch(this.label) {
      case 0:
         kotlin.ResultKt.throwOnFailure(result);
         activity = this.activity;
         this.label = 1;
         result = PermissionHelper.openNotificationSettings(this.helper, activity, this);
         if(result == suspended) {
            return suspended;
         }
         break;
      case 1:
         kotlin.ResultKt.throwOnFailure(result);
         activity = this.activity;
         break;
      default:
         throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
      }

      boolean enabled = ((Boolean)result).booleanValue();
      String eventName = com.bumptech.glide.c_2.o("", "");
      String first;
      String second;
      if(enabled) {
         first = "";
         second = "";
      } else {
         first = "";
         second = "";
      }

      AppUtilities.logEventToAnalytics(activity, eventName, com.bumptech.glide.c_2.o(first, second));
      return Unit.a;
   }
}
