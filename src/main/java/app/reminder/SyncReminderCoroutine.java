package app.reminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import base.AppBaseActivity;

import app.workout7.AppUtilities;

public final class SyncReminderCoroutine extends ku.i_2 implements Function2 {
   public final AppBaseActivity activity;
   public int label;
   public final PermissionHelper helper;

   public SyncReminderCoroutine(PermissionHelper helper, AppBaseActivity activity, iu.a_2 completion) {
      super(2, completion);
      this.helper = helper;
      this.activity = activity;
   }

   @Override
   public final iu.a_2 create(Object value, iu.a_2 completion) {
      return new SyncReminderCoroutine(this.helper, this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SyncReminderCoroutine)this.create((av.g0_2)scope, (iu.a_2)completion)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ju.a_2 suspended = ju.a_2.COROUTINE_SUSPENDED;
      AppBaseActivity activity;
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
