/*
 * Same flow for any AppBaseActivity: the helper opens notification settings, and the coroutine
 * waits for the boolean outcome. It then records that outcome as an analytics event through
 * AppUtilities.logEventToAnalytics.
 */
package app.reminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import base.AppBaseActivity;

import app.workout7.AppUtilities;

public final class SyncReminderCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final AppBaseActivity activity;
   /**
    * Resume point for invokeSuspend: 0 starts the settings call, 1 continues after it suspended;
    * other values throw.
    */
   public int label;
   public final PermissionHelper helper;

   public SyncReminderCoroutine(PermissionHelper helper, AppBaseActivity activity, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.helper = helper;
      this.activity = activity;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new SyncReminderCoroutine(this.helper, this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs a new instance per invocation, so each launch through invoke gets its own label.
      return ((SyncReminderCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      AppBaseActivity activity;
      switch(this.label) {
      case 0:
         kotlin.ResultKt.throwOnFailure(result);
         activity = this.activity;
         this.label = 1;
         result = this.helper.openNotificationSettings(this.helper, activity, this);
         if(result == suspended) {
            return suspended;
         }
         break;
      case 1:
         kotlin.ResultKt.throwOnFailure(result);
         // The local is reloaded here because it was only assigned in case 0, on the earlier pass
         // that suspended.
         activity = this.activity;
         break;
      default:
         throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
      }

      // Throws ClassCastException if openNotificationSettings yields anything but a Boolean.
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

      // The event is logged only after the settings call has completed; a failure rethrown by
      // throwOnFailure skips it.
      AppUtilities.logEventToAnalytics(activity, eventName, com.bumptech.glide.c_2.o(first, second));
      return Unit.INSTANCE;
   }
}
