/*
 * Finishes an asynchronous broadcast for the reminder receiver. It runs ScheduleReminderCoroutine
 * on the IO dispatcher, waits for it, then calls finish() on the PendingResult. The isToday flag,
 * receiver and context are only passed through to the scheduling block. Because finish() comes
 * after withContext, the broadcast stays open until the next reminder has been scheduled.
 */
package app.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.MyReminderReceiver;

public final class ReminderReceiverCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final BroadcastReceiver.PendingResult pendingResult;
   public final boolean isToday;
   /**
    * 0 before the scheduling block is launched, 1 when resuming after withContext suspended.
    */
   public int label;
   public final MyReminderReceiver receiver;
   public final Context context;

   public ReminderReceiverCoroutine(BroadcastReceiver.PendingResult pendingResult, boolean isToday, MyReminderReceiver receiver, Context context, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.pendingResult = pendingResult;
      this.isToday = isToday;
      this.receiver = receiver;
      this.context = context;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ReminderReceiverCoroutine(this.pendingResult, this.isToday, this.receiver, this.context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReminderReceiverCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         kotlin.ResultKt.throwOnFailure(result);
         // Schedule the next reminder off the main thread
         kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
         // The block is built with a null completion; withContext starts it through invoke, which
         // makes a copy bound to the real continuation.
         ScheduleReminderCoroutine block = new ScheduleReminderCoroutine(this.isToday, this.receiver, this.context, null);
         this.label = 1;
         if(BuildersKt.withContext(dispatcher, block, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         kotlin.ResultKt.throwOnFailure(result);
         break;
      default:
         String message = com.bumptech.glide.c_2.o("", "");
         throw new IllegalStateException(message);
      }

      // Reached both when withContext returned directly and when the coroutine resumed at label 1;
      // finish() lets the system treat the broadcast as handled.
      this.pendingResult.finish();
      return Unit.INSTANCE;
   }
}
