/*
 * Awaits the helper's alarm permission check for any AppBaseActivity and then completes with Unit,
 * keeping no part of the check's outcome.
 */
package app.reminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import base.AppBaseActivity;

public final class RefreshReminderCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final AppBaseActivity item;
   /**
    * Switch key in invokeSuspend: 0 means not yet started, 1 means resuming after the check
    * suspended.
    */
   public int label;
   public final PermissionHelper helper;

   public RefreshReminderCoroutine(PermissionHelper helper, AppBaseActivity item, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.helper = helper;
      this.item = item;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // The scope value is unused; only the captured helper and activity carry over to the new
      // instance.
      return new RefreshReminderCoroutine(this.helper, this.item, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RefreshReminderCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         kotlin.ResultKt.throwOnFailure(result);
         // Must be updated before the call, because a suspending checkAlarmPermission re-enters
         // this method later and the label decides where it continues.
         this.label = 1;
         result = this.helper.checkAlarmPermission(this.item, this);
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

      return Unit.INSTANCE;
   }
}
