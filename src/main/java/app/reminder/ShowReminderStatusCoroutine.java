/*
 * Opens the notification settings through the helper for a ReminderActivity, waits for the boolean
 * it yields, and logs an analytics event whose parameter depends on that boolean. The activity is
 * copied into a local before suspending and re-read from the field on resume. This way both paths
 * reach the logging code with the local set.
 */
package app.reminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.workout7.AppUtilities;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderActivity;

public final class ShowReminderStatusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final ReminderActivity activity;
   /**
    * 0 on first entry, 1 on resumption after openNotificationSettings suspended.
    */
   public int label;
   public final PermissionHelper helper;

   public ShowReminderStatusCoroutine(PermissionHelper helper, ReminderActivity activity, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.helper = helper;
      this.activity = activity;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ShowReminderStatusCoroutine(this.helper, this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ShowReminderStatusCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ReminderActivity activity;
      switch(this.label) {
      case 0:
         kotlin.ResultKt.throwOnFailure(result);
         activity = this.activity;
         this.label = 1;
         // label moves to 1 first, so a suspended call resumes in case 1, where result then holds
         // the settings outcome.
         result = this.helper.openNotificationSettings(this.helper, activity, this);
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

      // The resumed or direct result must be a Boolean; anything else fails the cast with
      // ClassCastException.
      boolean enabled = ((Boolean)result).booleanValue();
      String eventName = com.bumptech.glide.c_2.o("", "");
      String first;
      String second;
      // The flag picks which pair of strings is handed to c_2.o for the event parameter.
      if(enabled) {
         first = "";
         second = "";
      } else {
         first = "";
         second = "";
      }

      AppUtilities.logEventToAnalytics(activity, eventName, com.bumptech.glide.c_2.o(first, second));
      return Unit.INSTANCE;
   }
}
