/*
 * Computes the next reminder time and registers it with ReminderScheduler, without ever
 * suspending. The time is the current minute, with seconds and milliseconds zeroed, plus a delay.
 * The delay is two minutes when isToday is true and thirty minutes otherwise.
 */
package app.reminder;

import android.content.Context;

import java.util.Calendar;

import app.notify.ReminderItem2;
import app.notify.ReminderScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.MyReminderReceiver;

public final class ScheduleReminderCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Chooses the short delay; it is read only in invokeSuspend and copied into each new instance
    * by create.
    */
   public final boolean isToday;
   public final MyReminderReceiver receiver;
   public final Context context;

   public ScheduleReminderCoroutine(boolean isToday, MyReminderReceiver receiver, Context context, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.isToday = isToday;
      this.receiver = receiver;
      this.context = context;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ScheduleReminderCoroutine(this.isToday, this.receiver, this.context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ScheduleReminderCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      long delay;
      if(this.isToday) {
         // 120000 ms is 2 minutes; the other branch's 1800000 ms is 30 minutes.
         delay = (long)120000;
      } else {
         delay = (long)1800000;
      }

      // Example: at 10:15:42.500 with isToday true, zeroing fields 13 and 14 (SECOND and
      // MILLISECOND) gives 10:15:00.000. Adding 120000 ms then makes the trigger time
      // 10:17:00.000.
      Calendar calendar = Calendar.getInstance();
      // Clear seconds and milliseconds
      calendar.set(13, 0);
      calendar.set(14, 0);
      ReminderScheduler scheduler = ReminderScheduler.INSTANCE;
      String key = com.bumptech.glide.c_2.o("", "");
      ReminderItem2 item = new ReminderItem2(16, 18, calendar.getTimeInMillis() + delay);
      scheduler.scheduleReminder(this.context, key, item);
      return Unit.INSTANCE;
   }
}
