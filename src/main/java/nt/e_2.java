package nt;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * Handler-based scheduler: a creates a new c_2 worker on the same handler, and c posts the
 * runnable wrapped in d_2 with no delay, returning that wrapper.
 */
public final class e_2 extends mt.f_2 {
   public final Handler a;

   public e_2(Handler handler) {
      this.a = handler;
   }

   @Override
   public final mt.e_2 a() {
      return new c_2(this.a);
   }

   @Override
   public final ot.b_2 c(Runnable runnable, TimeUnit unit) {
      if(unit == null) {
         throw new NullPointerException("unit == null");
      } else {
         d_2 task = new d_2(this.a, runnable);
         // No obj token is set, so disposing a c_2 worker does not remove this message.
         this.a.sendMessageDelayed(Message.obtain(this.a, task), unit.toMillis(0L));
         return task;
      }
   }
}
