package app.reminder;

import android.content.Context;

import java.util.Calendar;

import app.notify.ReminderItem2;
import app.notify.ReminderScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.MyReminderReceiver;

public final class ScheduleReminderCoroutine extends ku.i_2 implements Function2 {
   public final boolean isToday;
   public final MyReminderReceiver receiver;
   public final Context context;

   public ScheduleReminderCoroutine(boolean isToday, MyReminderReceiver receiver, Context context, iu.a_2 completion) {
      super(2, completion);
      this.isToday = isToday;
      this.receiver = receiver;
      this.context = context;
   }

   @Override
   public final iu.a_2 create(Object value, iu.a_2 completion) {
      return new ScheduleReminderCoroutine(this.isToday, this.receiver, this.context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ScheduleReminderCoroutine)this.create((av.g0_2)scope, (iu.a_2)completion)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ju.a_2 suspended = ju.a_2.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      long delay;
      if(this.isToday) {
         delay = (long)120000;
      } else {
         delay = (long)1800000;
      }

      int defaultValue = MyReminderReceiver.DEFAULT_VALUE;
      Calendar calendar = Calendar.getInstance();
      // Clear seconds and milliseconds
      calendar.set(13, 0);
      calendar.set(14, 0);
      ReminderScheduler scheduler = ReminderScheduler.instance;
      String key = com.bumptech.glide.c_2.o("", "");
      ReminderItem2 item = new ReminderItem2(16, 18, calendar.getTimeInMillis() + delay);
      ReminderScheduler.scheduleReminder(this.context, key, item);
      return Unit.a;
   }
}
