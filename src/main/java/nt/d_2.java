package nt;

import android.os.Handler;

import app.reminder.ui.ReminderComposeUtils;

/**
 * Runnable posted to a Handler that runs the wrapped task and passes any throwable to
 * ReminderComposeUtils.reportUndeliverable instead of letting it escape; method a removes its
 * still-pending posts.
 */
public final class d_2 implements Runnable, ot.b_2 {
   public final Handler a;
   public final Runnable b;

   public d_2(Handler handler, Runnable task) {
      this.a = handler;
      this.b = task;
   }

   @Override
   public final void a() {
      this.a.removeCallbacks(this);
   }

   @Override
   public final void run() {
      try {
         this.b.run();
      } catch (Throwable error) {
         ReminderComposeUtils.reportUndeliverable(error);
      }

   }
}
