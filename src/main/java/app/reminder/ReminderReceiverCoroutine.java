package app.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;

import av.i0_2;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.MyReminderReceiver;

public final class ReminderReceiverCoroutine extends ku.i_2 implements Function2 {
   public final BroadcastReceiver.PendingResult pendingResult;
   public final boolean isToday;
   public int label;
   public final MyReminderReceiver receiver;
   public final Context context;

   public ReminderReceiverCoroutine(BroadcastReceiver.PendingResult pendingResult, boolean isToday, MyReminderReceiver receiver, Context context, iu.a_2 completion) {
      super(2, completion);
      this.pendingResult = pendingResult;
      this.isToday = isToday;
      this.receiver = receiver;
      this.context = context;
   }

   @Override
   public final iu.a_2 create(Object value, iu.a_2 completion) {
      return new ReminderReceiverCoroutine(this.pendingResult, this.isToday, this.receiver, this.context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReminderReceiverCoroutine)this.create((av.g0_2)scope, (iu.a_2)completion)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ju.a_2 suspended = ju.a_2.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         kotlin.ResultKt.throwOnFailure(result);
         // Schedule the next reminder off the main thread
         hv.c_2 dispatcher = Dispatchers.getIO();
         ScheduleReminderCoroutine block = new ScheduleReminderCoroutine(this.isToday, this.receiver, this.context, null);
         this.label = 1;
         if(i0_2.x(dispatcher, block, this) == suspended) {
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

      this.pendingResult.finish();
      return Unit.a;
   }
}
