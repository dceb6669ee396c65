/*
 * Handler-backed worker. Method b posts an action wrapped in d_2 and returns that wrapper as its
 * handle, and method a disposes the worker by removing every message it posted. Each message
 * carries this worker as its obj token, which lets a clear them all in one call.
 */
package nt;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class c_2 extends mt.e_2 {
   public final Handler a;
   // Set once the worker has been disposed
   public volatile boolean b;

   public c_2(Handler handler) {
      this.a = handler;
   }

   @Override
   public final void a() {
      this.b = true;
      this.a.removeCallbacksAndMessages(this);
   }

   @Override
   public final ot.b_2 b(mt.d_2 action, TimeUnit unit) {
      if(unit == null) {
         throw new NullPointerException("unit == null");
      } else {
         ot.b_2 result;
         if(this.b) {
            result = rt.b_2.INSTANCE;
         } else {
            d_2 task = new d_2(this.a, action);
            Message message = Message.obtain(this.a, task);
            message.obj = this;
            // unit.toMillis(0L) is 0, so the message is queued with no delay.
            this.a.sendMessageDelayed(message, unit.toMillis(0L));
            result = task;
            // Disposed while posting: take the task back out
            if(this.b) {
               this.a.removeCallbacks(task);
               result = rt.b_2.INSTANCE;
            }
         }

         return result;
      }
   }
}
