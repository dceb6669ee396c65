package app.reminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import base.AppBaseActivity;

import app.workout7.AppUtilities;

public final class ToggleReminderCoroutine extends ku.i_2 implements Function2 {
   public final AppBaseActivity item;
   public int label;
   public final PermissionHelper helper;

   public ToggleReminderCoroutine(PermissionHelper helper, AppBaseActivity item, iu.a_2 completion) {
      super(2, completion);
      this.helper = helper;
      this.item = item;
   }

   @Override
   public final iu.a_2 create(Object value, iu.a_2 completion) {
      return new ToggleReminderCoroutine(this.helper, this.item, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ToggleReminderCoroutine)this.create((av.g0_2)scope, (iu.a_2)completion)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ju.a_2 suspended = ju.a_2.COROUTINE_SUSPENDED;
      AppBaseActivity item;
      switch(this.label) {
      case 0:
         kotlin.ResultKt.throwOnFailure(result);
         item = this.item;
         this.label = 1;
         result = PermissionHelper.openNotificationSettings(this.helper, item, this);
         if(result == suspended) {
            return suspended;
         }
         break;
      case 1:
         kotlin.ResultKt.throwOnFailure(result);
         item = this.item;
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

      AppUtilities.logEventToAnalytics(item, eventName, com.bumptech.glide.c_2.o(first, second));
      return Unit.a;
   }
}
